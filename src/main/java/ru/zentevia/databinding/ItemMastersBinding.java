/*
 * Holds the RelativeLayout root of an inflated layout and exposes it through getRoot for
 * ViewBinding users.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemMastersBinding implements ViewBinding {
    /**
     * Fixed at construction.
     */
    public final RelativeLayout rootLayout;

    private ItemMastersBinding(RelativeLayout rootLayout, TextView textView, ImageView imageView, TextView textView1, TextView textView2) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
