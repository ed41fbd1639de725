/*
 * Shows the safe deal agreement by forwarding the whole parameter map to the router's openFaq, the
 * same call the terms action makes.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.action;

import java.util.Map;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.router.BankCardRouter;

import unnamed.ConstantSupplier;
import unnamed.MapConsumer;
import unnamed.ModelSource;
import unnamed.RouterSource;

public final class OpenSafeDealAgreementAction implements MapConsumer {

    public final RouterSource router;

    /**
     * The router must be a BankCardRouter, since accept casts it and would throw
     * ClassCastException otherwise.
     */
    public OpenSafeDealAgreementAction(RouterSource router, ModelSource model) {
        this.router = router;
    }

    @Override
    public void accept(Map parameters, ConstantSupplier successAction, ConstantSupplier errorAction) {
        ((BankCardRouter) router).openFaq(parameters);
    }
}
