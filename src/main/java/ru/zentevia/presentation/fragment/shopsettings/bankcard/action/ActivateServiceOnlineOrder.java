/*
 * Starts online-order service activation on the bank card model, passing three callbacks built
 * from this action with case indexes 0, 2 and 1, in that argument order.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.action;

import java.util.Map;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel;

import unnamed.BankCardAction;
import unnamed.ConstantSupplier;
import unnamed.MapConsumer;
import unnamed.ModelSource;
import unnamed.RouterSource;

public final class ActivateServiceOnlineOrder implements MapConsumer {

    public final ModelSource model;

    /**
     * The model source is kept for accept, which casts it to BankCardFragmentModel; any other type
     * fails there with ClassCastException.
     */
    public ActivateServiceOnlineOrder(RouterSource router, ModelSource model) {
        this.model = model;
    }

    @Override
    public void accept(Map parameters, ConstantSupplier successAction, ConstantSupplier errorAction) {
        // Result callbacks, chosen by case index
        BankCardAction firstCallback = new BankCardAction(this, 0);
        // The middle argument is case 2; the model never calls it.
        BankCardAction secondCallback = new BankCardAction(this, 2);
        // Index 1 goes last, so argument position and case index differ here; reordering these
        // arguments would route the model's results to different cases.
        BankCardAction thirdCallback = new BankCardAction(this, 1);
        ((BankCardFragmentModel) model).activateServiceOnlineOrder(
                firstCallback,
                secondCallback,
                thirdCallback);
    }
}
