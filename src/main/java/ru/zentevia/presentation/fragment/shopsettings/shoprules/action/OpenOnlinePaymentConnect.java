/*
 * Navigates to the bank card screen made by newInstance with a null argument, using the global
 * navigation event rather than a router. The router given to the constructor is not stored, and
 * the dispatch arguments are ignored.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.action;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BankCardFragment;

import unnamed.DefaultValueProvider2;
import unnamed.MapResultHandler;
import kotlin.jvm.functions.Function0;
import unnamed.ScreenRouter;

public final class OpenOnlinePaymentConnect implements MapResultHandler {
    public OpenOnlinePaymentConnect(ScreenRouter screenRouter) {
        super();
    }

    @Override
    public final void dispatch(Map param, Function0 param2, DefaultValueProvider2 defaultValueProvider2) {
        NavigationEvent.INSTANCE.navigate(BankCardFragment.Companion.newInstance(null));
    }
}
