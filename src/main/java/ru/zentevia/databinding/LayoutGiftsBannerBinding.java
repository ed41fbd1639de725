/*
 * Binding for a layout rooted at a plain View with an ImageView, a PicassoImageView and two
 * TextViews.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zentevia.presentation.view.PicassoImageView;

import androidx.viewbinding.ViewBinding;

public final class LayoutGiftsBannerBinding implements ViewBinding {
    public final View rootView;

    /**
     * bannerImageView is a PicassoImageView, while artbooksImageView is a plain ImageView. Only
     * the root is stored.
     */
    private LayoutGiftsBannerBinding(View rootView, ImageView artbooksImageView, PicassoImageView bannerImageView, TextView certificateSubTitle, TextView certificateTitle) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
