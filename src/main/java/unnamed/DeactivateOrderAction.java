/*
 * Wraps a DeactivateServiceOnlineOrder as a no-argument Kotlin function that asks the bank card
 * screen to reload.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.DeactivateServiceOnlineOrder;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel;

public final class DeactivateOrderAction implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final DeactivateServiceOnlineOrder order;

    public DeactivateOrderAction(DeactivateServiceOnlineOrder deactivateServiceOnlineOrder, int i) {
        this.caseId = i;
        this.order = deactivateServiceOnlineOrder;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        DeactivateServiceOnlineOrder deactivateServiceOnlineOrder = this.order;
        // For any caseId, the order's model is cast to BankCardFragmentModel and its reload action
        // to BankCardAction2, so another model or action type throws ClassCastException.
        switch (i) {
            case 0:
                ((BankCardAction2) ((BankCardFragmentModel) deactivateServiceOnlineOrder.model).getReload()).invoke();
                return unit;
            default:
                ((BankCardAction2) ((BankCardFragmentModel) deactivateServiceOnlineOrder.model).getReload()).invoke();
                return unit;
        }
    }
}
