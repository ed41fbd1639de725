/*
 * Turns a single raw value into a screen event and passes it to the wrapped ValueFunction, with
 * the fixed type choosing which event. The events are basket second-step recipient and loyalty
 * inputs, purchase-result item clicks, a storybook toggle, or a service payment status. Most
 * branches return Unit.INSTANCE. The default forwards its Long unchanged and returns whatever the
 * callback returns.
 */
package unnamed;


import kotlin.Unit;

import ru.zentevia.common.sdUI.uiMoodel.ElementUI;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent;
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataType;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent;
import ru.zentevia.features.debugger.logic.storybook.model.StorybookEvent;
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;

public final class EventDispatchFunction implements ValueCallback2 {
    public final int type;
    /**
     * Receives every event built here.
     */
    public final ValueFunction callback;

    public EventDispatchFunction(ValueFunction valueCallback2, int i) {
        this.type = i;
        this.callback = valueCallback2;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit;
        Unit unit2 = Unit.INSTANCE;
        int i = this.type;
        ValueFunction valueCallback2 = this.callback;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) p0;
                // Cases 0 and 9 send the same focus event and differ only in the field type: EMAIL
                // here and COMMENT in case 9.
                valueCallback2.invoke(new SecondStepBasketEvent.OnFocusChangeRecipient(bool.booleanValue(), RecipientDataType.EMAIL));
                return unit2;
            case 1:
                String str = (String) p0;
                // getClass() makes a null string throw NullPointerException before any event is
                // sent; cases 5, 7 and 8 guard the same way.
                str.getClass();
                valueCallback2.invoke(new SecondStepBasketEvent.OnApartmentChange(str));
                return unit2;
            case 2:
                Long l = (Long) p0;
                // Unboxing makes a null Long throw before the callback runs; this case sends
                // ClickItemBuy and case 3 sends ClickItem.
                valueCallback2.invoke(new PurchaseResultEvent.ClickItemBuy(l.longValue()));
                return unit2;
            case 3:
                Long l2 = (Long) p0;
                valueCallback2.invoke(new PurchaseResultEvent.ClickItem(l2.longValue()));
                return unit2;
            case 4:
                SelectServiceFragment.CreateResult createResult = (SelectServiceFragment.CreateResult) p0;
                createResult.getClass();
                // Forwards the result's paymentStatus, not the CreateResult itself.
                valueCallback2.invoke(createResult.getPaymentStatus());
                return unit2;
            case 5:
                String str2 = (String) p0;
                str2.getClass();
                valueCallback2.invoke(new SecondStepBasketEvent.OnLoyaltyBlockBonusEnter(str2));
                return unit2;
            // Case 6 (compose snapshot internals; nothing in the app builds it) moved to EventDispatchFunctionLibInternals.java.
            case 7:
                ElementUI element = (ElementUI) p0;
                element.getClass();
                // Cases 7 and 8 send the same OnToggleClick for the element.
                valueCallback2.invoke(new StorybookEvent.OnToggleClick(element));
                return unit2;
            case 8:
                ElementUI element2 = (ElementUI) p0;
                element2.getClass();
                valueCallback2.invoke(new StorybookEvent.OnToggleClick(element2));
                return unit2;
            case 9:
                Boolean bool2 = (Boolean) p0;
                valueCallback2.invoke(new SecondStepBasketEvent.OnFocusChangeRecipient(bool2.booleanValue(), RecipientDataType.COMMENT));
                return unit2;
            // Any type without its own label, 6 included, lands here and must receive a Long.
            default:
                Long l4 = (Long) p0;
                l4.getClass();
                return valueCallback2.invoke(l4);
        }
    }
}
