/*
 * Binds a review card with a FrameLayout root; the constructor also takes author, date, date label
 * and message texts and a CardView avatar, and getRoot returns the root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class MarketReviewLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    private MarketReviewLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView author,
            @NonNull CardView avatar, @NonNull TextView date, @NonNull TextView dateLabel,
            @NonNull TextView message) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the FrameLayout root.
        return rootView;
    }
}
