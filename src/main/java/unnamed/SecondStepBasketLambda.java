/*
 * Handles the second basket step's UI events for a SecondStepBasketViewModel, with actionId
 * picking which of eight state changes to make. Most branches take a Boolean and either rewrite
 * the view model's UI state in a compareAndSet loop or pass a BasketStateUpdater3 to updateState.
 * Action 1 instead takes a state and returns a copy with validation errors, and action 3 applies a
 * chosen pick point. The copy$default masks decide which fields of each data class keep their old
 * values.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus;
import ru.zentevia.core.compose_design_system.utils.StringSource;
import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel;
import ru.zentevia.features.basket.logic.secondStep.models.AddressInputModel;
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel;
import ru.zentevia.features.basket.logic.secondStep.models.IndexInputModel;
import ru.zentevia.features.basket.logic.secondStep.models.InitialsInputModel;
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel;
import ru.zentevia.features.basket.logic.secondStep.models.PurchaseInfoStateModel;
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState;
import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint;

public final class SecondStepBasketLambda implements Function1 {
    /**
     * Values 0 to 6 each select their own branch; any other value uses the default, which passes
     * mode 2 to BasketStateUpdater3.
     */
    public final int actionId;
    public final SecondStepBasketViewModel viewModel;

    public SecondStepBasketLambda(SecondStepBasketViewModel secondStepBasketViewModel, int i) {
        this.actionId = i;
        this.viewModel = secondStepBasketViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        SecondStepBasketViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                boolean toggled = (Boolean) obj;
                List ignoredErrorCodes = SecondStepBasketViewModel.ignoredErrorCodes;
                StateFlowImpl uiState = viewModel.getUiState();
                Object current;
                SecondStepBasketUIState currentState;
                // retry until the state is swapped without a concurrent change
                do {
                    // Each attempt rebuilds from the value just read, so a concurrent write causes
                    // another pass instead of being lost; only the order block's toggled field
                    // changes.
                    current = uiState.getValue();
                    currentState = (SecondStepBasketUIState) current;
                } while (!uiState.compareAndSet(current,
                        SecondStepBasketUIState.copy$default(currentState, null, null, null,
                        OrderBlockModel.copy$default(currentState.orderBlock, 0, null, null, null, null, null, null, null, null, toggled,
                        null, 1535), null, null, 55)));
                return Unit.INSTANCE;

            case 1:
                // Works as a reducer: it reads no flow and returns the new state instead of Unit.
                SecondStepBasketUIState state = (SecondStepBasketUIState) obj;
                List ignoredErrorCodes2 = SecondStepBasketViewModel.ignoredErrorCodes;
                RecipientDataModel recipientDataModel2 = state.recipientData;
                AddressInputModel addressInputModel = recipientDataModel2.address;
                IndexInputModel indexInputModel = recipientDataModel2.index;
                InitialsInputModel initialsInputModel2 = recipientDataModel2.initials;
                // Empty initials always get an error text, while an empty index or address gets
                // one only when isAgreementNotConfirmed is true. For example, empty initials and
                // an empty index with the agreement confirmed mark only the initials.
                InitialsInputModel initials = initialsInputModel2.getInput().length() == 0 ? InitialsInputModel.copy(initialsInputModel2, null, false, new StringSource.ResourceText(2131951849), 3) : initialsInputModel2;
                IndexInputModel index = indexInputModel.input.length() == 0 && viewModel.isAgreementNotConfirmed() ? IndexInputModel.copy(indexInputModel, null, false, new StringSource.ResourceText(2131951853), 3) : indexInputModel;
                // Fields that pass validation are reused as they are, so their existing error
                // state stays untouched.
                return SecondStepBasketUIState.copy$default(state, null, null,
                        RecipientDataModel.copy(recipientDataModel2, initials, null,
                        addressInputModel.getInput().length() == 0 && viewModel.isAgreementNotConfirmed()
                        ? AddressInputModel.copy(addressInputModel, null, false, null, null,
                        new StringSource.ResourceText(2131951842), 15) : addressInputModel, null, false, null, null, null, index,
                        null, null, 1786), null, null, null, 59);

            case 2:
                // true switches the screen to Loading; false writes back the current status, so
                // the state is still swapped but keeps the same status.
                boolean isChecked = (Boolean) obj;
                List ignoredErrorCodes3 = SecondStepBasketViewModel.ignoredErrorCodes;
                StateFlowImpl uiState2 = viewModel.getUiState();
                Object current2;
                SecondStepBasketUIState currentState2;
                do {
                    current2 = uiState2.getValue();
                    currentState2 = (SecondStepBasketUIState) current2;
                } while (!uiState2.compareAndSet(current2,
                        SecondStepBasketUIState.copy$default(currentState2, isChecked ? ScreenContentStatus.Loading.INSTANCE : currentState2.screenStatus,
                        null, null, null, null, null, 62)));
                return Unit.INSTANCE;

            case 3:
                SelectedDeliveryModelPickPoint deliveryData = (SelectedDeliveryModelPickPoint) obj;
                List ignoredErrorCodes4 = SecondStepBasketViewModel.ignoredErrorCodes;
                // A pick point with id 0 is ignored: no reducer runs, and the purchase info and
                // result block stay as they were.
                if (deliveryData.id == 0) {
                    return Unit.INSTANCE;
                }
                // The selection goes to updateState first; the purchase info update and the result
                // block recalculation follow in that order.
                viewModel.updateState(new PickPointSelectionReducer(viewModel, deliveryData, 0));
                StateFlowImpl stateFlowImpl = viewModel.purchaseInfoState;
                // idDelivery goes through StringsKt.X with 10 and then AppUtils3.intOrZero before
                // it becomes part of the new purchase info value.
                stateFlowImpl.setValue(PurchaseInfoStateModel.copy$default((PurchaseInfoStateModel) stateFlowImpl.getValue(), AppUtils3.intOrZero(StringsKt.X(10, deliveryData.idDelivery)), 0, 30));
                // The result block is recalculated with the delivery point id that the state flow
                // holds at this moment.
                viewModel.recalculateResultBlock((String) viewModel.deliveryPointIdState.getValue());
                return Unit.INSTANCE;

            case 4:
                boolean constraintsEnabled = (Boolean) obj;
                List ignoredErrorCodes5 = SecondStepBasketViewModel.ignoredErrorCodes;
                // Actions 4 and 6 and the default all pass the flag to BasketStateUpdater3 and
                // differ only in the mode value: 1 here, 0 for action 6 and 2 for the default.
                viewModel.updateState(new BasketStateUpdater3(constraintsEnabled, 1));
                return Unit.INSTANCE;

            case 5:
                boolean nonZeroPoint = (Boolean) obj;
                List ignoredErrorCodes6 = SecondStepBasketViewModel.ignoredErrorCodes;
                StateFlowImpl stateFlowImpl2 = viewModel.getUiState();
                Object current3;
                SecondStepBasketUIState state2;
                // Uses the same retry loop as action 0, but the flag goes into the first field of
                // deliveryData and the other parts of the screen keep their values.
                do {
                    current3 = stateFlowImpl2.getValue();
                    state2 = (SecondStepBasketUIState) current3;
                    List ignoredErrorCodesInLoop = SecondStepBasketViewModel.ignoredErrorCodes;
                } while (!stateFlowImpl2.compareAndSet(current3,
                        SecondStepBasketUIState.copy$default(state2, null,
                        DeliveryDataModel.copy$default(state2.deliveryData, nonZeroPoint, null, null, null, null, false, false, null,
                        false, false, false, false, false, null, false, null, null, null, false, 2097150), null,
                        null, null, null, 61)));
                return Unit.INSTANCE;

            case 6:
                boolean enabled = (Boolean) obj;
                List ignoredErrorCodes7 = SecondStepBasketViewModel.ignoredErrorCodes;
                viewModel.updateState(new BasketStateUpdater3(enabled, 0));
                return Unit.INSTANCE;

            default:
                boolean forceApply = (Boolean) obj;
                List ignoredErrorCodes8 = SecondStepBasketViewModel.ignoredErrorCodes;
                viewModel.updateState(new BasketStateUpdater3(forceApply, 2));
                return Unit.INSTANCE;
        }
    }
}
