/*
 * Reloads the bank card screen by invoking the reload callback held by the safe-deal action's
 * model, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.EnableSafeDealAction;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel;

public final class EnableSafeDealRunner implements Function0 {

    public final int kind;
    public final EnableSafeDealAction action;

    @Override
    public final Object invoke() {
        // The kind does not change behaviour here: both branches cast the model and its reload
        // callback the same way and invoke it.
        switch (this.kind) {
            case 0:
                ((BankCardAction2) ((BankCardFragmentModel) this.action.model).getReload()).invoke();
                return Unit.INSTANCE;
            default:
                ((BankCardAction2) ((BankCardFragmentModel) this.action.model).getReload()).invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind is stored only to pick a branch; any int value leads to the same reload.
     */
    public EnableSafeDealRunner(EnableSafeDealAction enableSafeDealAction, int n) {
        this.kind = n;
        this.action = enableSafeDealAction;
    }
}
