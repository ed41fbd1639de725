/*
 * A no-argument function that, on each call, starts the unpaid-purchase update for the captured
 * view model in that view model's viewModelScope and returns Unit at once.
 */
package ru.zentevia.features.basket.logic.firstStep;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import unnamed.NoArgFunction;
import unnamed.ViewModelScopes;

/**
 * Launches the unpaid purchase update in the view model scope.
 */
public final class UnpaidPurchaseUpdater implements NoArgFunction {
    public final FistStepBasketViewModel $viewModel;

    public UnpaidPurchaseUpdater(FistStepBasketViewModel fistStepBasketViewModel) {
        this.$viewModel = fistStepBasketViewModel;
    }

    @Override
    public final Object invoke() {
        Pair pair = FistStepBasketViewModel.PAIR;
        FistStepBasketViewModel fistStepBasketViewModel = this.$viewModel;
        // Nothing waits for the launched job, so invoke returns before the update finishes, and
        // repeated calls each start their own coroutine.
        BuildersKt.launch$default(ViewModelScopes.getViewModelScope(fistStepBasketViewModel), null, null, new FistStepBasketViewModel$updateUnpaidPurchase$1(fistStepBasketViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
