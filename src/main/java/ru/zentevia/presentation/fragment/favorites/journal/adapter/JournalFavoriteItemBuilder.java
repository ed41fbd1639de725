/*
 * Holds what the adapter reads when binding regular topic rows: the entries to highlight, the
 * comment icon padding and the disabled flag.
 */
package ru.zentevia.presentation.fragment.favorites.journal.adapter;

import android.app.Activity;
import android.content.res.Resources;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem;

public class JournalFavoriteItemBuilder {

    /** Текущий список объектов */
    public final List<EntityFavoriteTopicItem> items;

    /** Отступ у иконки комментариев */
    public final int commentIconPadding;

    /** Флаг состояния кликабельности элементов списка */
    public boolean disabled = false;

    /**
     * Keeps the given list itself, so later changes to it affect highlighting on the next bind.
     * The padding is read once in whole pixels.
     */
    public JournalFavoriteItemBuilder(Activity activity, List<EntityFavoriteTopicItem> items) {
        this.items = items;
        Resources resources = activity.getResources();
        this.commentIconPadding = resources.getDimensionPixelOffset(R.dimen.comment_icon_padding);
    }
}
