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
        // Hides the error and shows the content before reloading, so a retry replaces the error
        // view straight away.
        tariffPromotionFragment.setErrorVisible(false);
        tariffPromotionFragment.setContentVisible(true);
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tariffPromotionFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,kotlinx.coroutines.CoroutineStart.DEFAULT, new TariffPromotionFragment$loadData$1(tariffPromotionFragment, null));
        return Unit.INSTANCE;
    }
}
