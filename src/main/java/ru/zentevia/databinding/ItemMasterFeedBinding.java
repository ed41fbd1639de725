/*
 * Stores the LinearLayout root of a small inflated layout that has an image and a text view;
 * getRoot returns that root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemMasterFeedBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    private ItemMasterFeedBinding(LinearLayout rootLayout, ImageView imageView, TextView textView) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        // Returns the same object on each call.
        return this.rootLayout;
    }
}
