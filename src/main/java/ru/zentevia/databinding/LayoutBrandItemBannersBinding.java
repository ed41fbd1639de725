/*
 * Binding for a LinearLayout-rooted layout with a FrameLayout container, an LmProgressView and an
 * ImageView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ru.zentevia.common.view.LmProgressView;

import androidx.viewbinding.ViewBinding;

public final class LayoutBrandItemBannersBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * The constructor is private and keeps just the root, which getRoot later returns unchanged.
     */
    private LayoutBrandItemBannersBinding(LinearLayout rootView, FrameLayout containerFrameLayout, LmProgressView progressView, ImageView sertificateImageView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
