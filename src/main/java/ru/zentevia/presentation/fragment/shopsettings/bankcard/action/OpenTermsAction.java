/*
 * Opens the terms by passing the parameter map unchanged to BankCardRouter.openFaq; the router
 * given to the constructor must be a BankCardRouter, or the cast in accept throws
 * ClassCastException.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.action;

import java.util.Map;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.router.BankCardRouter;

import unnamed.ConstantSupplier;
import unnamed.MapConsumer;
import unnamed.ModelSource;
import unnamed.RouterSource;

public final class OpenTermsAction implements MapConsumer {

    public final RouterSource router;

    public OpenTermsAction(RouterSource router, ModelSource model) {
        this.router = router;
    }

    @Override
    public void accept(Map parameters, ConstantSupplier successAction, ConstantSupplier errorAction) {
        ((BankCardRouter) router).openFaq(parameters);
    }
}
