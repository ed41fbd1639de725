/*
 * Opens a new payment-by-agreement screen through the MainActivity hosting the router's fragment.
 * The map, callback and default provider passed to dispatch are not read.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.action;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementFragment;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.router.ShopRulesFragmentRouter;

import unnamed.DefaultValueProvider2;
import unnamed.MapResultHandler;
import kotlin.jvm.functions.Function0;
import unnamed.ScreenRouter;

public final class OpenoPayByAgreementScreenAction implements MapResultHandler {
    public final ScreenRouter router;

    public OpenoPayByAgreementScreenAction(ScreenRouter screenRouter) {
        super();
        this.router = screenRouter;
    }

    @Override
    public final void dispatch(Map p0, Function0 p1, DefaultValueProvider2 p2) {
        Fragment fragment = ((ShopRulesFragmentRouter)this.router).fragment;
        Object v1 = fragment.getContext();
        // A fragment without a context skips navigation. A context that is not a MainActivity
        // throws ClassCastException at the cast, so the screen opens only under that activity.
        if(v1 != null) {
            PaymentByAgreementFragment paymentByAgreementFragment = new PaymentByAgreementFragment();
            MainActivity mainActivity = (MainActivity) v1;
            mainActivity.showFragment(paymentByAgreementFragment);

        }
    }
}
