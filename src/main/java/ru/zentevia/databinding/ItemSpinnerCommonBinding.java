/*
 * Holds a RelativeLayout as the root of a ViewBinding, and getRoot returns that same object typed
 * as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemSpinnerCommonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The RelativeLayout comes first in the parameter list and becomes root, ahead of the
     * ImageView and CheckedTextView.
     */
    private ItemSpinnerCommonBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull CheckedTextView checkedTextView) {
        this.root = relativeLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
