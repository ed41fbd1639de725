package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.we3;

/**
 * Binding rooted at a RelativeLayout. The constructor is private, so only code in this class can
 * create an instance.
 */
public final class LayoutBrandFeaturedItemsBinding implements we3 {
    public final RelativeLayout rootView;

    private LayoutBrandFeaturedItemsBinding(RelativeLayout rootView, TextView carouselItemCaptionTextView, ImageView carouselItemImageView, ConstraintLayout containerLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
