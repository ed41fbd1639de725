/*
 * Starts loyalty program activation on the bank card model: accept casts the held model source to
 * BankCardFragmentModel and hands it two callbacks, each holding a reference to this action plus a
 * case index, 0 then 1.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.action;

import java.util.Map;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel;

import unnamed.ConstantSupplier;
import unnamed.LoyaltyActivationAction;
import unnamed.MapConsumer;
import unnamed.ModelSource;
import unnamed.RouterSource;

public final class ActivateProgramLoyalty implements MapConsumer {

    public final ModelSource model;

    /**
     * Precondition: model must be a BankCardFragmentModel, or the cast in accept throws
     * ClassCastException.
     */
    public ActivateProgramLoyalty(RouterSource router, ModelSource model) {
        this.model = model;
    }

    @Override
    public void accept(Map parameters, ConstantSupplier successAction, ConstantSupplier errorAction) {
        // Result callbacks, chosen by case index
        LoyaltyActivationAction firstCallback = new LoyaltyActivationAction(this, 0);
        LoyaltyActivationAction secondCallback = new LoyaltyActivationAction(this, 1);
        ((BankCardFragmentModel) model).activateProgramLoyalty(firstCallback, secondCallback);
    }
}
