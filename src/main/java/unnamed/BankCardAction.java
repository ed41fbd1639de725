/*
 * Adapts a bank card settings order into a no-argument callback: invoking it runs the reload
 * action held by the order's model and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.ActivateServiceOnlineOrder;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel;

public final class BankCardAction implements Function0 {
    public final int mode;
    public final ActivateServiceOnlineOrder order;

    public BankCardAction(ActivateServiceOnlineOrder activateServiceOnlineOrder, int i) {
        this.mode = i;
        this.order = activateServiceOnlineOrder;
    }

    @Override
    public final Object invoke() {
        // Every mode value takes the same path, so mode only selects a branch label; the casts
        // throw ClassCastException if the model or its reload callback is of another type.
        switch (this.mode) {
            case 0:
                ((BankCardAction2) ((BankCardFragmentModel) this.order.model).getReload()).invoke();
                return Unit.INSTANCE;
            default:
                ((BankCardAction2) ((BankCardFragmentModel) this.order.model).getReload()).invoke();
                return Unit.INSTANCE;
        }
    }
}
