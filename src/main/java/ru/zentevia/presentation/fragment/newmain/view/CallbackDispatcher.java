/*
 * Packs three unrelated no-argument callbacks into one Function0. The kind number given at
 * construction chooses the branch, and each branch acts on the payload. Kind 0 reads a
 * MainScreenView and kind 1 starts a coroutine for a RecommendationWorksViewHolder. Any other kind
 * treats the payload as special-offer data; SpecialOfferViewHolder builds it with kind 2 as its
 * expired callback.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import org.jetbrains.annotations.NotNull;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import kotlin.jvm.functions.Function0;

public final class CallbackDispatcher implements Function0 {

    /**
     * Selects the branch in invoke. The payload must have the type that branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int kind;

    public final Object payload;

    public CallbackDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @NotNull
    @Override
    public final Object invoke() {
        Object obj = this.payload;
        switch (kind) {
            case 0:
                MainScreenView view = (MainScreenView) obj;

                // Kind 0 hands out the view's swipe card adapter.
                return view.getSwipingCardAdapter();
            case 1:
                RecommendationWorksViewHolder holder = (RecommendationWorksViewHolder) obj;
                LifecycleCoroutineScope scope = holder.lifecycleScope;
                DefaultScheduler dispatcher = (DefaultScheduler) Dispatchers.getDefault();

                // Launched in the holder's lifecycle scope on the IO scheduler, so the work is
                // cancelled with that scope; invoke returns Unit without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(scope, DefaultIoScheduler.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecommendationWorksViewHolder$bind$1$1$1$1(holder, null));

                return Unit.INSTANCE;
            default:
                MainScreenContract.View.SpecialOfferViewData data = (MainScreenContract.View.SpecialOfferViewData) obj;
                int index = SpecialOfferViewHolder.DEFAULT_INDEX;
                data.getExpired().invoke();

                return Unit.INSTANCE;
        }
    }
}
