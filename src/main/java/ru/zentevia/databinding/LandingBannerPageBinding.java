/*
 * Holds a ConstraintLayout as the root of a ViewBinding, and getRoot returns that same
 * ConstraintLayout as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.presentation.view.PicassoImageView;

import androidx.viewbinding.ViewBinding;

public final class LandingBannerPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Two ConstraintLayouts are passed; the first one in the list becomes root, so swapping them
     * would change what getRoot returns.
     */
    private LandingBannerPageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2, @NonNull PicassoImageView picassoImageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView3) {
        this.root = constraintLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
