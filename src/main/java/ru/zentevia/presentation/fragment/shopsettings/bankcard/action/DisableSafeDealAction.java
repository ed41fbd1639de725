/*
 * Turns safe deal off for one payment: accept reads the payment id from the parameter map,
 * converts it to int and passes it to the bank card model along with two callbacks carrying case
 * indexes 0 and 1.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.action;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.model.BankCardFragmentModel;

import unnamed.ConstantSupplier;
import unnamed.DisableSafeDealCallback;
import unnamed.MapConsumer;
import unnamed.ModelSource;
import unnamed.RouterSource;

public final class DisableSafeDealAction implements MapConsumer {

    public final ModelSource model;


    public DisableSafeDealAction(RouterSource router, ModelSource model) {
        this.model = model;
    }

    @Override
    public void accept(Map parameters, ConstantSupplier successAction, ConstantSupplier errorAction) {
        // The key "payment_id" must match what the caller puts in the map; what a missing or
        // non-numeric value turns into is decided by ConvertUtils.toInt.
        int paymentId = ConvertUtils.toInt(parameters.get("payment_id"));
        // Result callbacks, chosen by case index
        DisableSafeDealCallback firstCallback = new DisableSafeDealCallback(this, 0);
        DisableSafeDealCallback secondCallback = new DisableSafeDealCallback(this, 1);
        ((BankCardFragmentModel) model).disableSafeDeal(
                paymentId,
                firstCallback,
                secondCallback);
    }
}
