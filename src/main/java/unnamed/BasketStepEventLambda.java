/*
 * Turns a basket item's count-field callbacks into first-step basket events. Each event is tagged
 * with the stored itemId and value and sent through the wrapped onEvent function.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;

public final class BasketStepEventLambda implements ValueFunction {
    /**
     * Chosen at construction and fixed for the object's life, so one instance only ever handles a
     * single kind of callback.
     */
    public final int kind;
    public final ValueFunction onEvent;
    public final long itemId;
    public final long value;

    public BasketStepEventLambda(ValueFunction valueFunction, long itemId, long value, int kind) {
        this.kind = kind;
        this.onEvent = valueFunction;
        this.itemId = itemId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object focusState) {
        // Kind 0 expects a FocusStateImpl and sends OnCountFocusChange only when getHasFocus() is false. Any
        // other kind expects the count text as a String.
        switch (kind) {
            case 0:
                // If kind 0 is paired with a callback that passes something else, this cast throws
                // ClassCastException.
                FocusStateImpl focusStateImpl = (FocusStateImpl) focusState;
                if (!focusStateImpl.getHasFocus()) {
                    onEvent.invoke(new FistStepBasketEvent.OnCountFocusChange(this.itemId, this.value));
                }
                // Both branches return Unit, so the object can stand in for a Kotlin function that
                // returns Unit.
                return Unit.INSTANCE;
            default:
                String text = (String) focusState;
                onEvent.invoke(new FistStepBasketEvent.OnCountChange(this.itemId, this.value, text));
                return Unit.INSTANCE;
        }
    }
}
