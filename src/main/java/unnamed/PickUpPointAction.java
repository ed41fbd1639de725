/*
 * Zero-argument callback bound to a PickUpPointViewModel. Kind 0 sends OnClickBack to its onEvent,
 * and any other kind sends OnRefreshScreen. Either way it returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel;
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent;

public final class PickUpPointAction implements Function0 {
    public final int kind;
    public final PickUpPointViewModel viewModel;

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                this.viewModel.onEvent(PickUpPointEvent.OnClickBack.INSTANCE);
                unit = Unit.INSTANCE;
                return unit;
            // Every nonzero kind, including negatives, lands here.
            default:
                this.viewModel.onEvent(PickUpPointEvent.OnRefreshScreen.INSTANCE);
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    public PickUpPointAction(PickUpPointViewModel pickUpPointViewModel, int i) {
        this.kind = i;
        this.viewModel = pickUpPointViewModel;
    }
}
