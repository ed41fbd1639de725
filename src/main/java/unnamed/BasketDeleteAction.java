/*
 * Turns a confirmed basket modal dialog into a view-model event. A type code fixed at construction
 * decides which dialog subtype the current UI state must hold. The ids are read from that dialog
 * and the matching event is sent to the view model. The state is read again on each call, so the
 * dialog shown when the action runs is the one used, not the one present at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel;
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepModalDialog;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState;

/**
 * Implemented as Function0 so it can be handed out as a no-argument callback; every branch returns
 * Unit.INSTANCE to satisfy that shape.
 */
public final class BasketDeleteAction implements Function0 {
    public final int type;
    public final FistStepBasketViewModel viewModel;
    public final MutableSizeState state;

    public BasketDeleteAction(FistStepBasketViewModel viewModel, MutableSizeState state, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Each branch casts modalDialog to one specific subtype, so the type code and the dialog
        // on screen must agree; a mismatch throws ClassCastException. Codes other than 0, 1 and 2
        // all go to the default branch.
        switch (this.type) {
            case 0:
                FistStepBasketEvent event = new FistStepBasketEvent.DeleteOneWork(
                        ((FirstStepModalDialog.DeleteOneWork) ((FistStepBasketUIState) this.state.getValue()).modalDialog).getWorkId(),
                        ((FirstStepModalDialog.DeleteOneWork) ((FistStepBasketUIState) this.state.getValue()).modalDialog).getSellerId());

                this.viewModel.sendEvent(event);
                return Unit.INSTANCE;
                
            case 1:
                FistStepBasketEvent event2 = new FistStepBasketEvent.DeleteSelectedWorks(
                        ((FirstStepModalDialog.DeleteSelectedWorks) ((FistStepBasketUIState) this.state.getValue()).modalDialog).getSellerId());

                this.viewModel.sendEvent(event2);
                return Unit.INSTANCE;
                
            case 2:
                // Here the work id is a nullable Long, unlike the primitive id read in case 0, so
                // this dialog can stand for either one work or a whole selection.
                Long workId = ((FirstStepModalDialog.DeleteUnavailableWork) ((FistStepBasketUIState) this.state.getValue()).modalDialog).getWorkId();

                long sellerId = ((FirstStepModalDialog.DeleteUnavailableWork) ((FistStepBasketUIState) this.state.getValue()).modalDialog).getSellerId();
                
                // With an id the request narrows to one work: workId 42 and sellerId 7 give
                // DeleteOneWork(42, 7), while a null workId with seller 7 gives
                // DeleteSelectedWorks(7).
                FistStepBasketEvent action = workId != null
                        ? new FistStepBasketEvent.DeleteOneWork(workId.longValue(), sellerId)
                        : new FistStepBasketEvent.DeleteSelectedWorks(sellerId);

                this.viewModel.sendEvent(action);
                return Unit.INSTANCE;
                
            // Any code above 2 lands here and expects the payment-unavailable dialog; the event
            // carries only its seller id.
            default:
                FistStepBasketEvent event3 = new FistStepBasketEvent.ClickContinueOnErrorPaymentIsUnavailable(
                        ((FirstStepModalDialog.ErrorPaymentIsUnavailable) ((FistStepBasketUIState) this.state.getValue()).modalDialog).getSellerId());

                this.viewModel.sendEvent(event3);
                return Unit.INSTANCE;
        }
    }
}
