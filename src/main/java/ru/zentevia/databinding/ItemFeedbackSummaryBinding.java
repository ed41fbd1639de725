/*
 * Wraps an inflated layout rooted in a FrameLayout, with a custom RatingView among its children;
 * getRoot returns the FrameLayout.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.zentevia.presentation.view.RatingView;

import androidx.viewbinding.ViewBinding;

public final class ItemFeedbackSummaryBinding implements ViewBinding {
    /**
     * Final, so it stays fixed to the constructor's first argument.
     */
    public final FrameLayout rootLayout;

    private ItemFeedbackSummaryBinding(FrameLayout rootLayout, RatingView ratingView, TextView textView, TextView textView1) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
