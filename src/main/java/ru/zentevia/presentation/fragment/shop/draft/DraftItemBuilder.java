/*
 * Holds the activity, used for draft row strings, and the list the adapter checks to mark a draft
 * row selected.
 */
package ru.zentevia.presentation.fragment.shop.draft;

import android.app.Activity;

import java.util.List;

import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

class DraftItemBuilder {
    public final Activity activity;
    public final List items;

    public DraftItemBuilder(Activity activity, List<EntityItem> items) {
        this.items = items;
        this.activity = activity;
    }
}
