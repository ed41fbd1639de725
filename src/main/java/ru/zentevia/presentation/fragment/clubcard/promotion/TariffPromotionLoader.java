package ru.zentevia.presentation.fragment.clubcard.promotion;

import androidx.lifecycle.f;

import kotlin.Unit;

import unnamed.NoArgAction2;

public final class TariffPromotionLoader implements NoArgAction2 {
    public final TariffPromotionFragment fragment;

    public TariffPromotionLoader(TariffPromotionFragment tariffPromotionFragment) {
        this.fragment = tariffPromotionFragment;
    }

    @Override
    public final Object invoke() {
        TariffPromotionFragment tariffPromotionFragment = this.fragment;
        // Hides the error and shows the content before reloading, so a retry replaces the error
        // view straight away.
        tariffPromotionFragment.setErrorVisible(false);
        tariffPromotionFragment.setContentVisible(true);
        kotlinx.coroutines.a.v(f.a(tariffPromotionFragment), null,null, new TariffPromotionFragment$loadData$1(tariffPromotionFragment, null),3);
        return Unit.INSTANCE;
    }
}
