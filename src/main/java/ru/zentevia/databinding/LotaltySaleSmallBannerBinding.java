/*
 * Binds a small sale banner with a ConstraintLayout root; its constructor also takes an inner
 * loyalty root layout, several banner text views, a category label, a CountdownView timer and its
 * timer text.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.presentation.view.digitclock.CountdownView;

import androidx.viewbinding.ViewBinding;

public final class LotaltySaleSmallBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Every parameter is annotated non-null, and construction is possible only inside this class.
     */
    private LotaltySaleSmallBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout loyaltyRoot, @NonNull TextView mainBannerFromText,
            @NonNull TextView percent, @NonNull TextView mainBannerDiscountText,
            @NonNull TextView mainBannerSaleText, @NonNull TextView category,
            @NonNull CountdownView timer, @NonNull TextView timerText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
