/*
 * Click listener for the tariff promotion screen that marks the content visible and then requests
 * a pay link in a coroutine tied to the fragment's lifecycle scope, so the request is cancelled
 * when that lifecycle is destroyed.
 */
package ru.zentevia.presentation.fragment.clubcard.promotion;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

public final class TariffPromotionClickListener implements View.OnClickListener {
    public final TariffPromotionFragment fragment;

    public TariffPromotionClickListener(TariffPromotionFragment tariffPromotionFragment) {
        this.fragment = tariffPromotionFragment;
    }

    @Override
    public final void onClick(View view) {
        TariffPromotionFragment tariffPromotionFragment = this.fragment;
        tariffPromotionFragment.setContentVisible(true);
        // The lambda hands its continuation to the suspending requestPayLink.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tariffPromotionFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> tariffPromotionFragment.requestPayLink((kotlin.coroutines.Continuation) continuation));
    }
}
