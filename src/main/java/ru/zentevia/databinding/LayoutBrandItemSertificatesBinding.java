/*
 * Binding for a layout rooted at a FrameLayout that contains another FrameLayout, an
 * LmProgressView and an ImageView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ru.zentevia.common.view.LmProgressView;

import androidx.viewbinding.ViewBinding;

public final class LayoutBrandItemSertificatesBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * The root and the container argument are both FrameLayouts. Only the first one is stored as
     * rootView.
     */
    private LayoutBrandItemSertificatesBinding(FrameLayout rootView, FrameLayout containerFrameLayout, LmProgressView progressView, ImageView sertificateImageView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
