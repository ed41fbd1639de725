/*
 * Kotlin no-argument callback that hides the promotion fragment's error state, shows its content
 * and calls loadData again, in that order, returning Unit as Function0 requires.
 */
package ru.zentevia.presentation.fragment.clubcard.promotion;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TariffPromotionLoader implements Function0 {
    public final TariffPromotionFragment fragment;

    public TariffPromotionLoader(TariffPromotionFragment tariffPromotionFragment) {
        this.fragment = tariffPromotionFragment;
    }

    @Override
    public final Object invoke() {
        TariffPromotionFragment tariffPromotionFragment = this.fragment;
        tariffPromotionFragment.setErrorVisible(false);
        tariffPromotionFragment.setContentVisible(true);
        tariffPromotionFragment.loadData();
        return Unit.INSTANCE;
    }
}
