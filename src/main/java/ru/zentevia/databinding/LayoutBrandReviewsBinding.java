/*
 * Binding for a ConstraintLayout-rooted layout with two TextViews and a RecyclerView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LayoutBrandReviewsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Stores the root alone; its three child arguments are not assigned to any field.
     */
    private LayoutBrandReviewsBinding(ConstraintLayout rootView, TextView rateAverageTextView, RecyclerView reviewRecyclerView, TextView rateCountTextView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
