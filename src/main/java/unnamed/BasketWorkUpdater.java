/*
 * Rebuilds the first basket step's UI state after a work's count changes. invoke takes the current
 * FistStepBasketUIState and walks its basketItemsList in order. It returns a new state whose list
 * holds the same items, except that each BasketWorkUIModel whose work id equals workId is rebuilt
 * through copy with count as a string. For each such match that is not selected, a ShowCustomToast
 * effect is produced on the view model while the state is being built, so the effect goes out
 * before the caller applies the returned state. Both kind branches run the same steps.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.zentevia.core.compose_design_system.mvi.StatefulViewModel;
import ru.zentevia.core.compose_design_system.utils.StringSource;
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel;
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEffect;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState;

public final class BasketWorkUpdater implements ValueFunction {
    /**
     * Chooses the branch in invoke; it comes from the last constructor argument.
     */
    public final int kind;
    public final long workId;
    public final FistStepBasketViewModel viewModel;
    public final int count;

    /**
     * Arguments arrive as work id, view model, count, kind, which is not the order the fields are
     * declared in.
     */
    public BasketWorkUpdater(long j, FistStepBasketViewModel fistStepBasketViewModel, int i, int i2) {
        this.kind = i2;
        this.workId = j;
        this.viewModel = fistStepBasketViewModel;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FistStepBasketUIState updateState = (FistStepBasketUIState) obj;
                Iterable iterable = updateState.basketItemsList;
                long j = this.workId;
                int i = this.count;
                StatefulViewModel statefulViewModel = this.viewModel;
                ArrayList updatedItems = new ArrayList(CollectionsKt.q(iterable, 10));
                for (Identifiable item : (Iterable<Identifiable>) iterable) {
                    if (item instanceof BasketWorkUIModel) {
                        BasketWorkUIModel basketWorkUIModel = (BasketWorkUIModel) item;
                        // Every item with a matching id is updated, so duplicates each get the new
                        // count and each unselected one raises its own toast; for example workId 7
                        // and count 3 turn an unselected item 7 into one holding "3" and emit one
                        // toast.
                        if (basketWorkUIModel.getWorkId() == j) {
                            if (!basketWorkUIModel.isWorkSelected()) {
                                statefulViewModel.produceEffect(new FistStepBasketEffect.ShowCustomToast(new StringSource.ResourceText(2131953849)));
                            }
                            // The count is written whether or not the work is selected; the toast
                            // only accompanies the unselected case.
                            item = BasketWorkUIModel.copy(basketWorkUIModel, false, null, null, false, null, null, 0, null, String.valueOf(i), 32767);
                        }
                    }
                    // Items of other types and non-matching works are added unchanged, so list
                    // size and order are kept.
                    updatedItems.add(item);
                }
                // Only the items list is passed anew, converted to a persistent list; the other
                // copy arguments are left as given.
                return FistStepBasketUIState.copy(updateState, null, PersistentListsKt.toPersistentList(updatedItems), null, null, false, false, null, null, null, false, null, 2045);
            default:
                FistStepBasketUIState updateState2 = (FistStepBasketUIState) obj;
                Iterable iterable2 = updateState2.basketItemsList;
                long j2 = this.workId;
                int i2 = this.count;
                StatefulViewModel statefulViewModel2 = this.viewModel;
                ArrayList updatedItems2 = new ArrayList(CollectionsKt.q(iterable2, 10));
                for (Identifiable item2 : (Iterable<Identifiable>) iterable2) {
                    if (item2 instanceof BasketWorkUIModel) {
                        BasketWorkUIModel basketWorkUIModel2 = (BasketWorkUIModel) item2;
                        if (basketWorkUIModel2.getWorkId() == j2) {
                            if (!basketWorkUIModel2.isWorkSelected()) {
                                statefulViewModel2.produceEffect(new FistStepBasketEffect.ShowCustomToast(new StringSource.ResourceText(2131953849)));
                            }
                            item2 = BasketWorkUIModel.copy(basketWorkUIModel2, false, null, null, false, null, null, 0, null, String.valueOf(i2), 32767);
                        }
                    }
                    updatedItems2.add(item2);
                }
                return FistStepBasketUIState.copy(updateState2, null, PersistentListsKt.toPersistentList(updatedItems2), null, null, false, false, null, null, null, false, null, 2045);
        }
    }
}
