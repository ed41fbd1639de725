package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.we3;

/**
 * Binding rooted at a FrameLayout. The argument named catalogRubricsCardImageView is typed as
 * plain View here, not ImageView.
 */
public final class LayoutCatalogSubsectionItemBinding implements we3 {
    public final FrameLayout rootView;

    private LayoutCatalogSubsectionItemBinding(FrameLayout rootView, CardView cardViewCatalogRubricsItem, View catalogRubricsCardImageView, ConstraintLayout catalogRubricsCardConstraint, TextView catalogRubricsCardTitleTextView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
