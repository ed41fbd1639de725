/*
 * Holds a RelativeLayout as the root of a ViewBinding, and getRoot returns that same object as
 * View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.view.PicassoImageView;

import androidx.viewbinding.ViewBinding;

public final class LayoutAttachedImageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The RelativeLayout argument becomes root; a PicassoImageView and an ImageView follow it in
     * the parameter list.
     */
    private LayoutAttachedImageBinding(@NonNull RelativeLayout relativeLayout, @NonNull PicassoImageView picassoImageView, @NonNull ImageView imageView) {
        this.root = relativeLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
