/*
 * Scroll listener for the purchase page. When the vertical scroll passes 500 px, it starts a
 * coroutine that loads recommendations. The coroutine runs in the fragment's lifecycle scope on
 * the IO dispatcher.
 */
package ru.zentevia.presentation.fragment.trades.purchases.page;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class RecommendationScrollListener implements View.OnScrollChangeListener {
    public final PurchaseFragment fragment;

    public RecommendationScrollListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // load recommendations on the IO dispatcher once scrolled past 500 px
        if (scrollY > 500) {
            // A new coroutine starts on every scroll event with scrollY above 500, not only when
            // first crossing it; the lifecycle scope cancels them when the fragment's lifecycle is
            // destroyed.
            kotlinx.coroutines.BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(fragment),
                    DefaultIoScheduler.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new PurchaseFragment$initRecommendation$1$1(fragment, null));
        }
    }
}
