package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent;

/**
 * Back action of the purchase result screen: sends OnBack to the view model. The purchase result
 * screen builds it with kind 0, the only kind there is.
 */
public final class NoArgAction implements Function0 {
    public final int kind;
    public final Object target;

    public NoArgAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((PurchaseResultViewModel) this.target).handleEvent(PurchaseResultEvent.OnBack.INSTANCE);
        return Unit.INSTANCE;
    }
}
