/*
 * Function0 bound to an ActivateProgramLoyalty action; invoke casts the action's model to
 * BankCardFragmentModel and calls its reload callback. The kind 0 branch and the default branch
 * run the same reload, so every kind value behaves identically and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.ActivateProgramLoyalty;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel;

public final class LoyaltyActivationAction implements Function0 {
    public final int kind;
    public final ActivateProgramLoyalty owner;

    public LoyaltyActivationAction(ActivateProgramLoyalty self, int kind) {
        this.kind = kind;
        this.owner = self;
    }

    @Override
    public final Object invoke() {
        Object obj;
        int i = this.kind;
        // The model is read at call time, so a model swapped on the action later is the one
        // reloaded.
        ActivateProgramLoyalty activateProgramLoyalty = this.owner;
        // A model that is not a BankCardFragmentModel throws ClassCastException in either branch.
        switch (i) {
            case 0:
                ((BankCardFragmentModel) activateProgramLoyalty.model).getReload().invoke();
                obj = Unit.INSTANCE;
                break;
            default:
                ((BankCardFragmentModel) activateProgramLoyalty.model).getReload().invoke();
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
