/*
 * Binds a work page image layout with a FrameLayout root; the constructor also takes an optional
 * AdultBlurView, the ImageView and an LmProgressView progress bar.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.presentation.view.AdultBlurView;

import androidx.viewbinding.ViewBinding;

public final class LayoutWorkPageImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Only adultBlur is marked nullable, while image and progressBar are required.
     */
    private LayoutWorkPageImageBinding(@NonNull FrameLayout rootView,
            @Nullable AdultBlurView adultBlur, @NonNull ImageView image,
            @NonNull LmProgressView progressBar) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
