/*
 * Maps a fixed index, chosen at construction, to one action on the first-step basket view model,
 * so one class can serve as many no-argument callbacks. Most indexes send a singleton event
 * through onEvent. Any index outside 0 to 16 instead forces the screen's content status to Success
 * with a compare-and-set loop on the view model's mutable state. Each call returns Unit, as a
 * Kotlin Function0 must.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus;
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState;

public final class BasketEventAction2 implements Function0 {
    /**
     * Selects the branch in invoke and never changes after construction, so each instance always
     * fires the same action.
     */
    public final int index;
    public final FistStepBasketViewModel viewModel;

    public BasketEventAction2(FistStepBasketViewModel fistStepBasketViewModel, int i) {
        this.index = i;
        this.viewModel = fistStepBasketViewModel;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        FistStepBasketViewModel viewModel = this.viewModel;
        // Indexes 0, 1, 5 to 8 and 11 to 16 all dismiss the modal dialog. Indexes 2 and 10 dismiss
        // the loyalty bottom sheet. Index 3 closes the city menu, 4 deletes all works and 9
        // refreshes the screen.
        switch (index) {
            case 0:
                viewModel.onEvent(FistStepBasketEvent.DismissModalDialog.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.onEvent(FistStepBasketEvent.DismissModalDialog.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.onEvent(FistStepBasketEvent.OnLoyaltyBlockBottomSheetDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                viewModel.onEvent(FistStepBasketEvent.CloseSelectCityMenu.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                viewModel.onEvent(FistStepBasketEvent.DeleteAllWorks.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                viewModel.onEvent(FistStepBasketEvent.DismissModalDialog.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                viewModel.onEvent(FistStepBasketEvent.DismissModalDialog.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                viewModel.onEvent(FistStepBasketEvent.DismissModalDialog.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                viewModel.onEvent(FistStepBasketEvent.DismissModalDialog.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                viewModel.onEvent(FistStepBasketEvent.OnRefreshScreen.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                viewModel.onEvent(FistStepBasketEvent.OnLoyaltyBlockBottomSheetDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                viewModel.onEvent(FistStepBasketEvent.DismissModalDialog.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                viewModel.onEvent(FistStepBasketEvent.DismissModalDialog.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                viewModel.onEvent(FistStepBasketEvent.DismissModalDialog.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                viewModel.onEvent(FistStepBasketEvent.DismissModalDialog.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                viewModel.onEvent(FistStepBasketEvent.DismissModalDialog.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                viewModel.onEvent(FistStepBasketEvent.DismissModalDialog.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Mask 2046 is binary 11111111110, so only bit 0 is clear. copy$default therefore
                // replaces just the first field, the status, with Success and keeps the other ten
                // fields from the value that was read.
                UpdateState updateState = viewModel.getMutableState();
                // The value is re-read on every pass of the loop condition. If another writer
                // changes the state between the read and compareAndSet, the set fails and the copy
                // is rebuilt from the newer value, so that writer's changes are not lost.
                Object value;
                // Retry until the success status is swapped in atomically
                while (!updateState.compareAndSet(value = updateState.getValue(), FistStepBasketUIState.copy$default((FistStepBasketUIState) value, ScreenContentStatus.Success.INSTANCE, null, null, null, false, false, null, null, null, false, null, 2046))) {
                }
                return Unit.INSTANCE;
        }
    }
}
