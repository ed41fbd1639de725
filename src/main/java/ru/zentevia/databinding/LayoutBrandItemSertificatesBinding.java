package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ru.zentevia.common.view.LmProgressView;

import unnamed.we3;

/**
 * Binding rooted at a FrameLayout; getRoot always returns the rootView stored at construction.
 */
public final class LayoutBrandItemSertificatesBinding implements we3 {
    public final FrameLayout rootView;

    private LayoutBrandItemSertificatesBinding(FrameLayout rootView, FrameLayout containerFrameLayout, LmProgressView progressView, ImageView sertificateImageView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
