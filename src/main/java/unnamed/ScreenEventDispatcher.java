/*
 * Turns a no-argument call into one fixed screen event sent to a ValueFunction callback, with kind
 * choosing the event. The events come from the basket first step, basket second step, pick-up
 * point, purchase result and subscriptions screens. Every branch calls the callback exactly once
 * and returns Unit. Nothing is kept between calls, so one instance can be invoked any number of
 * times.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent;

public final class ScreenEventDispatcher implements Function0 {
    /**
     * Receives every event this dispatcher sends; what happens next depends on whoever supplied
     * it.
     */
    public final ValueFunction callback;
    /**
     * Fixed at construction. Any value not matched by a case, including 28 and negative numbers,
     * falls to the default branch.
     */
    public final int kind;

    public ScreenEventDispatcher(ValueFunction valueFunction, int i) {
        this.kind = i;
        this.callback = valueFunction;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Most branches pass a singleton INSTANCE, so repeated calls send the identical
                // object.
                Object obj = FistStepBasketEvent.OnStartShoppingClick.INSTANCE;
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            case 1:
                Object obj2 = SecondStepBasketEvent.ClickChangeOtherDeliveryPoint.INSTANCE;
                this.callback.invoke(obj2);
                return Unit.INSTANCE;
            // Kinds 1 and 2 send the same ClickChangeOtherDeliveryPoint event, so callers using
            // either get identical behaviour.
            case 2:
                this.callback.invoke(SecondStepBasketEvent.ClickChangeOtherDeliveryPoint.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                Object obj3 = SecondStepBasketEvent.CloseSavedDeliveryPoint.INSTANCE;
                this.callback.invoke(obj3);
                return Unit.INSTANCE;
            case 4:
                Object obj4 = PurchaseResultEvent.ClickWantJoinEco.INSTANCE;
                this.callback.invoke(obj4);
                return Unit.INSTANCE;
            case 5:
                Object obj5 = PurchaseResultEvent.ClickWantSeeLandingEco.INSTANCE;
                this.callback.invoke(obj5);
                return Unit.INSTANCE;
            case 6:
                Object obj6 = SubscriptionsScreenEvent.OnButtonClickMagazine.INSTANCE;
                this.callback.invoke(obj6);
                return Unit.INSTANCE;
            case 7:
                // Kinds 0 and 7 through 11 all send basket first-step events.
                Object obj7 = FistStepBasketEvent.SwipeToRefresh.INSTANCE;
                this.callback.invoke(obj7);
                return Unit.INSTANCE;
            case 8:
                Object obj8 = FistStepBasketEvent.OnLoyaltyBonusInfoClick.INSTANCE;
                this.callback.invoke(obj8);
                return Unit.INSTANCE;
            case 9:
                Object obj9 = FistStepBasketEvent.OnLoyaltyBonusSignInClick.INSTANCE;
                this.callback.invoke(obj9);
                return Unit.INSTANCE;
            case 10:
                Object obj10 = FistStepBasketEvent.OnLoyaltyBonusSignUpClick.INSTANCE;
                this.callback.invoke(obj10);
                return Unit.INSTANCE;
            case 11:
                Object obj11 = FistStepBasketEvent.OpenSelectCityMenu.INSTANCE;
                this.callback.invoke(obj11);
                return Unit.INSTANCE;
            case 12:
                // Kind 12 passes a plain String rather than an event object, so the callback used
                // with this kind must accept a String.
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 13:
                // Kinds 13 and 15 both send OnLoyaltyBlockBottomSheetDismiss.
                Object obj12 = SecondStepBasketEvent.OnLoyaltyBlockBottomSheetDismiss.INSTANCE;
                this.callback.invoke(obj12);
                return Unit.INSTANCE;
            case 14:
                Object obj13 = SecondStepBasketEvent.OnSavedAddressBottomSheetDismiss.INSTANCE;
                this.callback.invoke(obj13);
                return Unit.INSTANCE;
            case 15:
                Object obj14 = SecondStepBasketEvent.OnLoyaltyBlockBottomSheetDismiss.INSTANCE;
                this.callback.invoke(obj14);
                return Unit.INSTANCE;
            case 16:
                // Kinds 16 to 18, 25 and 26 send pick-up point events.
                Object obj15 = PickUpPointEvent.OnClickClearButton.INSTANCE;
                this.callback.invoke(obj15);
                return Unit.INSTANCE;
            case 17:
                Object obj16 = PickUpPointEvent.OnHideFilters.INSTANCE;
                this.callback.invoke(obj16);
                return Unit.INSTANCE;
            case 18:
                Object obj17 = PickUpPointEvent.OnClickShowFilterButton.INSTANCE;
                this.callback.invoke(obj17);
                return Unit.INSTANCE;
            case 19:
                // Kinds 4, 5, 19 and 20 send purchase result events.
                Object obj18 = PurchaseResultEvent.OnRetryPurchase.INSTANCE;
                this.callback.invoke(obj18);
                return Unit.INSTANCE;
            case 20:
                Object obj19 = PurchaseResultEvent.OnBack.INSTANCE;
                this.callback.invoke(obj19);
                return Unit.INSTANCE;
            case 21:
                // Unlike the singleton events, a new OnAddressChange carrying an empty string is
                // built on each call.
                this.callback.invoke(new SecondStepBasketEvent.OnAddressChange(""));
                return Unit.INSTANCE;
            case 22:
                // Kinds 1 to 3, 13 to 15 and 21 to 24 send second-step events.
                Object obj20 = SecondStepBasketEvent.OnLoyaltyBlockApplyClick.INSTANCE;
                this.callback.invoke(obj20);
                return Unit.INSTANCE;
            case 23:
                Object obj21 = SecondStepBasketEvent.OnLoyaltyBlockRejectClick.INSTANCE;
                this.callback.invoke(obj21);
                return Unit.INSTANCE;
            case 24:
                Object obj22 = SecondStepBasketEvent.OnLoyaltyBonusInfoClick.INSTANCE;
                this.callback.invoke(obj22);
                return Unit.INSTANCE;
            case 25:
                Object obj23 = PickUpPointEvent.OnShowFilters.INSTANCE;
                this.callback.invoke(obj23);
                return Unit.INSTANCE;
            case 26:
                Object obj24 = PickUpPointEvent.OnCloseTooltipClick.INSTANCE;
                this.callback.invoke(obj24);
                return Unit.INSTANCE;
            case 27:
                // Kinds 6 and 27 and the default branch send subscriptions screen events.
                Object obj25 = SubscriptionsScreenEvent.OnCancelSelectedMode.INSTANCE;
                this.callback.invoke(obj25);
                return Unit.INSTANCE;
            default:
                // Reached for any kind outside 0 to 27, so an out-of-range kind sends OnClickTrash
                // instead of failing.
                Object obj26 = SubscriptionsScreenEvent.OnClickTrash.INSTANCE;
                this.callback.invoke(obj26);
                return Unit.INSTANCE;
        }
    }
}
