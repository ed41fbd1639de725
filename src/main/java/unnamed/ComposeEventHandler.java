/*
 * Supplies single-argument callbacks, one per variant number, for basket, purchase-result,
 * pick-up-point and subscriptions events. invoke casts the argument to the type its variant
 * expects and checks that it is non-null, then returns Unit with no further effect. A wrong type
 * raises ClassCastException and a null raises NullPointerException, so the variant chosen decides
 * which argument type is accepted.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent;

public final class ComposeEventHandler implements ValueFunction {
    /**
     * Expected argument type per value: 0 Boolean; 1 and 18 FistStepBasketEvent; 2 to 5 Long; 6 to
     * 9 PurchaseResultEvent; 10 to 17 and 24 SecondStepBasketEvent; 19 to 23 and 28
     * SubscriptionsScreenEvent; 25 to 27 PickUpPointEvent. Any other value, negative included,
     * reaches default, which expects SubscriptionsScreenEvent.
     */
    public final int variant;

    /**
     * Stored with no range check, so an out-of-range number still yields a handler through the
     * default branch.
     */
    public ComposeEventHandler(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object arg0) {
        int i = this.variant;
        switch (i) {
            case 0:
                ((Boolean) arg0).getClass();
                return Unit.INSTANCE;
            case 1:
                ((FistStepBasketEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 2:
                ((Long) arg0).getClass();
                // Variants 2 to 5 all accept a Long and behave identically; only the number tells
                // them apart.
                return Unit.INSTANCE;
            case 3:
                ((Long) arg0).getClass();
                return Unit.INSTANCE;
            case 4:
                ((Long) arg0).getClass();
                return Unit.INSTANCE;
            case 5:
                ((Long) arg0).getClass();
                return Unit.INSTANCE;
            case 6:
                ((PurchaseResultEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 7:
                ((PurchaseResultEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 8:
                ((PurchaseResultEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 9:
                ((PurchaseResultEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 10:
                ((SecondStepBasketEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 11:
                ((SecondStepBasketEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 12:
                ((SecondStepBasketEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 13:
                ((SecondStepBasketEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 14:
                ((SecondStepBasketEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 15:
                ((SecondStepBasketEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 16:
                ((SecondStepBasketEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 17:
                ((SecondStepBasketEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 18:
                ((FistStepBasketEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 19:
                // Binding to a local first, as here and in case 28 and default, has the same
                // effect as the one-line cases: cast, null check, Unit.
                SubscriptionsScreenEvent p0 = (SubscriptionsScreenEvent) arg0;
                p0.getClass();
                return Unit.INSTANCE;
            case 20:
                ((SubscriptionsScreenEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 21:
                ((SubscriptionsScreenEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 22:
                ((SubscriptionsScreenEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 23:
                ((SubscriptionsScreenEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 24:
                ((SecondStepBasketEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 25:
                ((PickUpPointEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 26:
                ((PickUpPointEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 27:
                ((PickUpPointEvent) arg0).getClass();
                return Unit.INSTANCE;
            case 28:
                SubscriptionsScreenEvent it = (SubscriptionsScreenEvent) arg0;
                it.getClass();
                return Unit.INSTANCE;
            default:
                SubscriptionsScreenEvent it2 = (SubscriptionsScreenEvent) arg0;
                it2.getClass();
                return Unit.INSTANCE;
        }
    }
}
