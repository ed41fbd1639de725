/*
 * Deferred action that sends an event to the basket's first-step view model, carrying the stored
 * id and flag. Kind selects the event code: 10 for kind 0 and 12 for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel;

public final class FistStepBasketAction implements Function0 {
    public final int kind;
    public final FistStepBasketViewModel model;
    public final long id;
    public final boolean flag;

    public FistStepBasketAction(FistStepBasketViewModel fistStepBasketViewModel, long j, boolean z, int i) {
        this.kind = i;
        this.model = fistStepBasketViewModel;
        // The id and flag are fixed at construction, so the event carries the values captured
        // then, not any later state.
        this.id = j;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FistStepBasketViewModel this$0 = this.model;
                this$0.sendEvent(new ViewModelEvent(10, this.id, this.flag));
                return Unit.INSTANCE;
            default:
                FistStepBasketViewModel this$02 = this.model;
                this$02.sendEvent(new ViewModelEvent(12, this.id, this.flag));
                return Unit.INSTANCE;
        }
    }
}
