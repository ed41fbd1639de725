/*
 * Wraps an inflated layout rooted in a RelativeLayout. Besides plain views, its constructor
 * accepts a nested TopicFooterBinding, another binding type from this package.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBlogBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    /**
     * rootLayout is taken from the first argument, and getRoot returns it unchanged.
     */
    private ItemBlogBinding(RelativeLayout rootLayout, TopicFooterBinding topicFooterBinding, TextView textView, TextView textView1, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, ImageButton imageButton) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
