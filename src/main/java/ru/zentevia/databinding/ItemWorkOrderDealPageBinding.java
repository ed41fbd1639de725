/*
 * Holds a FrameLayout as the root of a ViewBinding, and getRoot returns that same FrameLayout as
 * View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkOrderDealPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * The FrameLayout comes first and is kept as root; the later LinearLayouts, TextViews and
     * ImageView follow in a fixed order.
     */
    private ItemWorkOrderDealPageBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull ImageView imageView) {
        this.root = frameLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
