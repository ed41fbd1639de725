/*
 * Opens a new bank card screen through the MainActivity hosting the router's fragment. The
 * parameter map, callback and default provider are never read.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.action;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BankCardFragment;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.router.ShopRulesFragmentRouter;

import unnamed.DefaultValueProvider2;
import unnamed.MapResultHandler;
import kotlin.jvm.functions.Function0;
import unnamed.ScreenRouter;

public final class OpenBankCardBindingScreenAction implements MapResultHandler {
    public final ScreenRouter router;

    public OpenBankCardBindingScreenAction(ScreenRouter router) {
        this.router = router;
    }

    @Override
    public void dispatch(Map paramMap, Function0 context, DefaultValueProvider2 defaultValueProvider2) {
        Fragment fragment = ((ShopRulesFragmentRouter) router).fragment;
        // Casting a null context is allowed, so a detached fragment leads to no navigation. A host
        // of any other activity type throws ClassCastException.
        MainActivity context2 = (MainActivity) fragment.getContext();
        if (context2 != null) {
            BankCardFragment bankCardFragment = new BankCardFragment();
            context2.showFragment(bankCardFragment);
        }
    }
}
