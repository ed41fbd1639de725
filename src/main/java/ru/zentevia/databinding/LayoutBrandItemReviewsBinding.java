/*
 * Binding whose root is a CardView. The constructor also receives two ConstraintLayouts, a date
 * TextView, an ImageView, a RatingView and a seller TextView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.presentation.view.RatingView;

import androidx.viewbinding.ViewBinding;

public final class LayoutBrandItemReviewsBinding implements ViewBinding {
    public final CardView rootView;

    private LayoutBrandItemReviewsBinding(CardView rootView, ConstraintLayout containerLayout, TextView dateTextView, ImageView imageView, RatingView ratingView, ConstraintLayout replyConstraintLayout, TextView sellerTextView) {
        this.rootView = rootView;
    }

    /**
     * The root field is typed CardView, so getRoot returns that card widened to View.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
