/*
 * Holds a RelativeLayout root for an inflated layout. Its constructor also takes a nested
 * TopicFooterBinding and an AppCompatImageView among the child views.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemBlogEventBinding implements ViewBinding {
    /**
     * Set once by the private constructor and returned by getRoot, so the binding's root never
     * changes after creation.
     */
    public final RelativeLayout rootLayout;

    private ItemBlogEventBinding(RelativeLayout rootLayout, TopicFooterBinding topicFooterBinding, TextView textView, TextView textView1, TextView textView2, AppCompatImageView appCompatImageView, TextView textView3, LinearLayout linearLayout, RelativeLayout relativeLayout, ImageButton imageButton) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
