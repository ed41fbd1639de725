/*
 * Binds a profile block with a LinearLayout root; the constructor also takes an optional
 * background view, a RatingView, review and subscriber texts with labels, a status image and a
 * score layout with its score and label.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.presentation.view.RatingView;

import androidx.viewbinding.ViewBinding;

public final class MasterProfileBlockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * blockBackground alone is marked nullable.
     */
    private MasterProfileBlockBinding(@NonNull LinearLayout rootView,
            @Nullable View blockBackground, @NonNull RatingView masterRating,
            @NonNull TextView masterReviews, @NonNull ImageView masterStatus,
            @NonNull LinearLayout scoreLayout, @NonNull TextView score,
            @NonNull TextView scoreLabel, @NonNull TextView subscribers,
            @NonNull TextView subscribersLabel) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
