/*
 * Function0 that forwards a click on a subscription item to the screen's event callback. Kind 0
 * sends a long-click event and any other kind sends a plain click event. Both events carry the
 * item's userId, and invoke returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.features.profile.logic.model.SubscriptionUiModel;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent;

public final class SubscriptionClickAction implements Function0 {
    public final int kind;
    public final ValueFunction onEvent;
    public final SubscriptionUiModel model;

    public SubscriptionClickAction(ValueFunction valueFunction, SubscriptionUiModel subscriptionUiModel, int kind) {
        this.kind = kind;
        this.onEvent = valueFunction;
        this.model = subscriptionUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ValueFunction then = this.onEvent;
                SubscriptionsScreenEvent.OnLongClick onLongClick = new SubscriptionsScreenEvent.OnLongClick(this.model.userId);
                then.invoke(onLongClick);
                return Unit.INSTANCE;
            // Kind 1, or any other value except 0, produces the plain click event.
            default:
                ValueFunction then2 = this.onEvent;
                SubscriptionsScreenEvent.OnClick onClick = new SubscriptionsScreenEvent.OnClick(this.model.userId);
                then2.invoke(onClick);
                return Unit.INSTANCE;
        }
    }
}
