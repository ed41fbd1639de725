/*
 * Wraps a LinearLayout-rooted inflated layout whose constructor arguments include a nested
 * TopicFooterBinding, and exposes the root through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemJournalFavoriteEventBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    private ItemJournalFavoriteEventBinding(LinearLayout rootLayout, LinearLayout linearLayout, TopicFooterBinding topicFooterBinding, TextView textView, TextView textView1, TextView textView2, ImageView imageView, TextView textView3) {
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the root fixed at construction.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
