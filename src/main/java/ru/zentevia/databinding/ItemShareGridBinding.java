/*
 * Stores the LinearLayout root of a small inflated layout with an image and a text view.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemShareGridBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /**
     * getRoot returns this first argument.
     */
    private ItemShareGridBinding(LinearLayout rootLayout, ImageView imageView, TextView textView) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
