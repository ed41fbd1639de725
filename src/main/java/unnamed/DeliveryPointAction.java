/*
 * Function0 that turns one of three user actions on a pick-up point into a second-step basket
 * event and passes that event to the stored callback. The kind fixed at construction picks the
 * event: 0 changes the selected point, 1 opens it on the map, and any other value deletes it.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent;
import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint;

public final class DeliveryPointAction implements Function0 {
    public final int kind;
    /**
     * Receives the event built in invoke, exactly once per invocation.
     */
    public final ValueFunction onEvent;
    public final SelectedDeliveryModelPickPoint point;

    public DeliveryPointAction(ValueFunction valueFunction, SelectedDeliveryModelPickPoint selectedDeliveryModelPickPoint, int kind) {
        this.kind = kind;
        this.onEvent = valueFunction;
        this.point = selectedDeliveryModelPickPoint;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ValueFunction then = this.onEvent;
                SecondStepBasketEvent.ChangeDeliveryPoint changeDeliveryPoint = new SecondStepBasketEvent.ChangeDeliveryPoint(this.point);
                then.invoke(changeDeliveryPoint);
                return Unit.INSTANCE;
            case 1:
                ValueFunction then2 = this.onEvent;
                // Opening on the map and deleting carry only the point's id, while the change
                // event in kind 0 carries the whole point.
                SecondStepBasketEvent.OpenOnMapDeliveryPoint openOnMapDeliveryPoint = new SecondStepBasketEvent.OpenOnMapDeliveryPoint(this.point.id);
                then2.invoke(openOnMapDeliveryPoint);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, such as 2 or -1, deletes the point.
            default:
                ValueFunction then3 = this.onEvent;
                SecondStepBasketEvent.DeleteDeliveryPoint deleteDeliveryPoint = new SecondStepBasketEvent.DeleteDeliveryPoint(this.point.id);
                then3.invoke(deleteDeliveryPoint);
                return Unit.INSTANCE;
        }
    }
}
