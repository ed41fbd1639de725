/*
 * Starts loyalty program deactivation on the bank card model, handing it two callbacks that each
 * carry this action and a case index, 0 then 1.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.action;

import java.util.Map;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel;

import unnamed.BankCardDeactivateLoyaltyAction;
import unnamed.ConstantSupplier;
import unnamed.MapConsumer;
import unnamed.ModelSource;
import unnamed.RouterSource;

public final class DeactivateProgramLoyalty implements MapConsumer {

    public final ModelSource model;

    /**
     * Only the model source is kept; accept casts it to BankCardFragmentModel, which throws
     * ClassCastException for any other implementation.
     */
    public DeactivateProgramLoyalty(RouterSource router, ModelSource model) {
        this.model = model;
    }

    @Override
    public void accept(Map parameters, ConstantSupplier successAction, ConstantSupplier errorAction) {
        // Result callbacks, chosen by case index
        BankCardDeactivateLoyaltyAction firstCallback = new BankCardDeactivateLoyaltyAction(this, 0);
        BankCardDeactivateLoyaltyAction secondCallback = new BankCardDeactivateLoyaltyAction(this, 1);
        ((BankCardFragmentModel) model).deactivateProgramLoyalty(
                firstCallback,
                secondCallback);
    }
}
