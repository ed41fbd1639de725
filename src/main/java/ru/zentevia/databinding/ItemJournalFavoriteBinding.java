/*
 * Holds the LinearLayout root of an inflated layout. Its constructor also takes a nested
 * TopicFooterBinding alongside text and image views.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemJournalFavoriteBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /**
     * rootLayout comes from the first argument.
     */
    private ItemJournalFavoriteBinding(LinearLayout rootLayout, LinearLayout linearLayout, TopicFooterBinding topicFooterBinding, TextView textView, TextView textView1, ImageView imageView) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
