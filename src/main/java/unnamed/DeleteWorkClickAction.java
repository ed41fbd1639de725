/*
 * No-argument click action that reports a delete-one-work event with two ids to a stored event
 * callback.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;

public final class DeleteWorkClickAction implements NoArgFunction {
    public final int variant;
    public final ValueCallback2 onEvent;
    public final long firstId;
    public final long secondId;

    /**
     * The arguments come in a different order from the fields: callback, first id, second id, then
     * variant.
     */
    public DeleteWorkClickAction(ValueCallback2 onEvent, long firstId, long secondId, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    /**
     * Wraps firstId and secondId, in that order, into OnDeleteOneWorkClick, passes it to onEvent
     * and returns Unit. Every variant value takes this same path.
     */
    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int i = variant;
        ValueCallback2 onEvent = this.onEvent;
        long secondId = this.secondId;
        long firstId = this.firstId;
        switch (i) {
            case 0:
                onEvent.invoke(new FistStepBasketEvent.OnDeleteOneWorkClick(firstId, secondId));
                return Unit.INSTANCE;
            default:
                onEvent.invoke(new FistStepBasketEvent.OnDeleteOneWorkClick(firstId, secondId));
                return Unit.INSTANCE;
        }
    }
}
