/*
 * Holds the RelativeLayout root of an inflated layout with text and image views, exposed through
 * getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentBinding implements ViewBinding {
    /**
     * Assigned once from the first constructor argument.
     */
    public final RelativeLayout rootLayout;

    private ItemPaymentBinding(RelativeLayout rootLayout, TextView textView, TextView textView1, ImageView imageView, TextView textView2) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
