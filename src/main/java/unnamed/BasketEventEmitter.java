/*
 * Wraps a no-argument callback that sends one of two second-step basket events to onEvent, chosen
 * by kind, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;
import kotlin.Unit;

import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent;

public final class BasketEventEmitter implements Function0 {
    public final int kind;
    public final ValueFunction onEvent;
    public final Pair selectedModelArea;

    public BasketEventEmitter(final ValueFunction onEvent, final Pair selectedModelArea, final int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.selectedModelArea = selectedModelArea;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends SelectHouse built from the pair's first element; any other kind sends
        // SelectStreet carrying the whole pair.
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if the pair's first element is not a String.
                this.onEvent.invoke(new SecondStepBasketEvent.SelectHouse((String) this.selectedModelArea.getFirst()));
                return Unit.INSTANCE;
            }
            default: {
                this.onEvent.invoke(new SecondStepBasketEvent.SelectStreet(this.selectedModelArea));
                return Unit.INSTANCE;
            }
        }
    }
}
