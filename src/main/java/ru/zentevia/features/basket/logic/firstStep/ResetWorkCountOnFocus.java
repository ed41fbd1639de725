/*
 * Turns a first-step basket UI state into a new state where matching work items get a fresh
 * counter, and starts their count updates. invoke walks the basket item list once and copies each
 * item into a new list. Only BasketWorkUIModel entries that match the captured work id and have an
 * empty counter are replaced, and each replacement also launches a coroutine on the captured view
 * model's coroutineScope with the captured work service id. The result is a copy of the state that
 * holds a persistent list of the rebuilt items.
 */
package ru.zentevia.features.basket.logic.firstStep;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import ru.zentevia.common.ext.AppCoroutineLauncher;
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState;

import unnamed.BasketViewModelCallback;
import unnamed.Identifiable;
import unnamed.PersistentListsKt;
import unnamed.ValueFunction;

public final class ResetWorkCountOnFocus implements ValueFunction {
    public final long $workId;
    public final FistStepBasketViewModel $viewModel;
    public final long $workServiceId;

    public ResetWorkCountOnFocus(long workId, FistStepBasketViewModel fistStepBasketViewModel, long workServiceId) {
        this.$workId = workId;
        this.$viewModel = fistStepBasketViewModel;
        this.$workServiceId = workServiceId;
    }

    /**
     * A work with this id and an empty counter gets the counter "1" and its count update is launched.
     */
    @Override
    public final Object invoke(Object o) {
        FistStepBasketUIState newState = (FistStepBasketUIState) o;
        Pair pair = FistStepBasketViewModel.PAIR;
        Iterable list = newState.getBasketItemsList();
        // The output is presized to the input's size when the iterable is a collection, otherwise
        // to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Identifiable basketItemModel : (Iterable<Identifiable>) list) {
            if (basketItemModel instanceof BasketWorkUIModel) {
                BasketWorkUIModel basketWorkUIModel = (BasketWorkUIModel) basketItemModel;
                long workId = this.$workId;
                // Both tests must hold: with a captured id of 7, an item for work 7 whose counter
                // is "2" is kept unchanged and no update is launched.
                if (basketWorkUIModel.getWorkId() == workId && basketWorkUIModel.getWorkCounter().length() == 0) {
                    FistStepBasketViewModel fistStepBasketViewModel = this.$viewModel;
                    long workServiceId = this.$workServiceId;
                    AppCoroutineLauncher.launch(fistStepBasketViewModel.coroutineScope,
                            new BasketViewModelCallback(fistStepBasketViewModel, workServiceId, 8),
                            new FistStepBasketViewModel$updateItemCountAfterChangeFocus$1$1$2(fistStepBasketViewModel, workServiceId, workId, null), 2);
                    basketItemModel = BasketWorkUIModel.copy$default(basketWorkUIModel, false,
                            null, null, false, null, null, 0, null, "1", 32767);
                }
            }
            // Every item is appended, whether replaced or not, so the new list keeps the old
            // length and order.
            arrayList.add(basketItemModel);
        }
        return FistStepBasketUIState.copy$default(newState, null, PersistentListsKt.toPersistentList(arrayList), null, null,
                false, false, null, null, null, false, null, 2045);
    }
}
