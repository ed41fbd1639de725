/*
 * Binding for a FrameLayout-rooted item layout with a CardView, a plain View, a ConstraintLayout
 * and a title TextView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutCatalogSubsectionItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Unlike the rubrics item binding, catalogRubricsCardImageView is typed View here, not
     * ImageView. Only rootView is stored.
     */
    private LayoutCatalogSubsectionItemBinding(FrameLayout rootView, CardView cardViewCatalogRubricsItem, View catalogRubricsCardImageView, ConstraintLayout catalogRubricsCardConstraint, TextView catalogRubricsCardTitleTextView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
