/*
 * Wraps a basket first-step event as a no-argument action: when invoked it builds an event for the
 * stored work id and passes it to the stored callback, with `kind` choosing the event type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;

public final class BasketEventAction implements Function0 {
    public final int kind;
    public final ValueFunction callback;
    public final long workId;

    public BasketEventAction(int kind, long workId, ValueFunction callback) {
        this.kind = kind;
        this.callback = callback;
        this.workId = workId;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        long id = workId;
        ValueFunction valueFunction = callback;
        // Kind 0 sends a delete-selected-works event; every other kind value sends a work-order
        // event, and both return Unit.
        switch (i) {
            case 0:
                valueFunction.invoke(new FistStepBasketEvent.OnDeleteSelectedWorksClick(id));
                return Unit.INSTANCE;
            default:
                valueFunction.invoke(new FistStepBasketEvent.OnWorkOrder(id));
                return Unit.INSTANCE;
        }
    }
}
