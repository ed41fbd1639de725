/*
 * Binding for a RelativeLayout-rooted layout. Besides the root, its constructor receives a caption
 * TextView, an ImageView, a ConstraintLayout container and a RecyclerView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LayoutBrandFeaturedItemsBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Of these arguments only rootView is stored, so getRoot returns the single view this binding
     * exposes.
     */
    private LayoutBrandFeaturedItemsBinding(RelativeLayout rootView, TextView carouselItemCaptionTextView, ImageView carouselItemImageView, ConstraintLayout containerLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
