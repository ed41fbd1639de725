/*
 * Holds a RelativeLayout as the root of a ViewBinding and returns it from getRoot, with the same
 * constructor shape as ItemSpinnerCommonBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemSpinnerCurrencyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The first argument becomes the final root field, so the binding always reports the
     * RelativeLayout it was built with.
     */
    private ItemSpinnerCurrencyBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull CheckedTextView checkedTextView) {
        this.root = relativeLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
