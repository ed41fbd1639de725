/*
 * Binding for a FrameLayout-rooted item layout with a CardView, an ImageView, a ConstraintLayout
 * and a title TextView. The root is held for getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutCatalogRubricsItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Parameter names are used as given. The constructor's only effect is assigning rootView.
     */
    private LayoutCatalogRubricsItemBinding(FrameLayout rootView, CardView cardViewCatalogRubricsItem, ImageView catalogRibricsCardImageView, ConstraintLayout catalogRubricsCardConstraint, TextView catalogRubricsCardTitleTextView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
