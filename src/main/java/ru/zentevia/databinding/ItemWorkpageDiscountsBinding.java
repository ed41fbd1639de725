/*
 * Holds a LinearLayout as the root of a ViewBinding, and getRoot returns it unchanged as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkpageDiscountsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The LinearLayout passed first becomes root, ahead of the two TextViews.
     */
    private ItemWorkpageDiscountsBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
