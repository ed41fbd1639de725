/*
 * Wraps a text block with a check image, holding its ConstraintLayout root and handing it out
 * through getRoot as the ViewBinding contract asks.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutTextCheckedBlockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The constructor is private, so instances can only be made inside this class; subText is the
     * one parameter marked nullable.
     */
    private LayoutTextCheckedBlockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
            @NonNull ImageView checkImage, @Nullable TextView subText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
