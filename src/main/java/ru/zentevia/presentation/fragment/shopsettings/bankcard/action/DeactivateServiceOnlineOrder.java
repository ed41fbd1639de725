/*
 * Starts online-order service deactivation on the bank card model with two callbacks, case 0 and
 * case 1, each tied back to this action.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.action;

import java.util.Map;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel;

import unnamed.ConstantSupplier;
import unnamed.DeactivateOrderAction;
import unnamed.MapConsumer;
import unnamed.ModelSource;
import unnamed.RouterSource;

public final class DeactivateServiceOnlineOrder implements MapConsumer {

    public final ModelSource model;

    /**
     * The model must be a BankCardFragmentModel by the time accept runs; the cast there throws
     * ClassCastException otherwise.
     */
    public DeactivateServiceOnlineOrder(RouterSource router, ModelSource model) {
        this.model = model;
    }

    @Override
    public void accept(Map parameters, ConstantSupplier successAction, ConstantSupplier errorAction) {
        // Result callbacks, chosen by case index
        DeactivateOrderAction firstCallback = new DeactivateOrderAction(this, 0);
        DeactivateOrderAction secondCallback = new DeactivateOrderAction(this, 1);
        ((BankCardFragmentModel) model).deactivateServiceOnlineOrder(
                firstCallback,
                secondCallback);
    }
}
