/*
 * Turns a checkbox tap into a FistStepBasketEvent.OnCheckboxClick for one basket item, forwards it
 * to the onEvent callback and returns Unit. The event carries the inverse of the state captured at
 * construction rather than the value passed in, so a handler built with checked = true sends
 * false.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;

public final class CheckboxClickHandler implements ValueCallback2 {
    public final int index;
    public final ValueCallback2 onEvent;
    public final long basketItemId;
    public final long productId;
    public final boolean checked;

    public CheckboxClickHandler(ValueCallback2 valueCallback2, long basketItemId, long productId, boolean z, int i) {
        this.index = i;
        this.onEvent = valueCallback2;
        this.basketItemId = basketItemId;
        this.productId = productId;
        this.checked = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                ((Boolean) obj).booleanValue();
                boolean z = !this.checked;
                FistStepBasketEvent.OnCheckboxClick fistStepBasketEvent = new FistStepBasketEvent.OnCheckboxClick(this.basketItemId, this.productId, z);
                this.onEvent.invoke(fistStepBasketEvent);
                return Unit.INSTANCE;
            // Any index other than 0 builds the same event in the same way.
            default:
                ((Boolean) obj).booleanValue();
                boolean z2 = !this.checked;
                FistStepBasketEvent.OnCheckboxClick fistStepBasketEvent2 = new FistStepBasketEvent.OnCheckboxClick(this.basketItemId, this.productId, z2);
                this.onEvent.invoke(fistStepBasketEvent2);
                return Unit.INSTANCE;
        }
    }
}
