/*
 * When invoked, takes the BankCardFragmentModel held by a DisableSafeDealAction, calls its reload
 * action and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.DisableSafeDealAction;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel;

public final class DisableSafeDealCallback implements Function0 {
    public final int kind;
    public final DisableSafeDealAction action;

    public DisableSafeDealCallback(DisableSafeDealAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same reload, so kind does not change the outcome. The casts throw
        // ClassCastException if the action's model or its reload has a different type.
        switch (kind) {
            case 0: {
                BankCardAction2 reload = (BankCardAction2) ((BankCardFragmentModel) action.model).getReload();
                reload.invoke();
                return Unit.INSTANCE;
            }
            default: {
                BankCardAction2 reload = (BankCardAction2) ((BankCardFragmentModel) action.model).getReload();
                reload.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
