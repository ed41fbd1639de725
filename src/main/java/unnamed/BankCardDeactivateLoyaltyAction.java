/*
 * A no-argument callback that reloads the bank-card screen. It casts the loyalty action's model to
 * BankCardFragmentModel, casts that model's reload callback to BankCardAction2, invokes it and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.DeactivateProgramLoyalty;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel;

public final class BankCardDeactivateLoyaltyAction implements Function0 {
    public final int kind;
    public final DeactivateProgramLoyalty loyalty;

    public BankCardDeactivateLoyaltyAction(DeactivateProgramLoyalty deactivateProgramLoyalty, int i) {
        this.kind = i;
        this.loyalty = deactivateProgramLoyalty;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DeactivateProgramLoyalty deactivateProgramLoyalty = this.loyalty;
        // Both branches run the same code, so kind does not change the outcome; any value other
        // than 0 takes the default branch.
        switch (i) {
            case 0:
                ((BankCardAction2) ((BankCardFragmentModel) deactivateProgramLoyalty.model).getReload()).invoke();
                return Unit.INSTANCE;
            default:
                ((BankCardAction2) ((BankCardFragmentModel) deactivateProgramLoyalty.model).getReload()).invoke();
                return Unit.INSTANCE;
        }
    }
}
