/*
 * Chooses between two bank-card binding flows using the request_phone parameter. When a phone is
 * requested it shows the phone-binding dialog; otherwise it shows the card-binding web view with
 * payment_content 2 in its arguments. Both flows go through the router fragment's context, cast to
 * MainActivity.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.action;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BindCardWebViewFragment;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BindPhoneDialogFragment;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.router.ShopRulesFragmentRouter;

import unnamed.DefaultValueProvider2;
import unnamed.MapResultHandler;
import kotlin.jvm.functions.Function0;
import unnamed.ScreenRouter;

public final class AttachCardScreenAction implements MapResultHandler {
    public final ScreenRouter router;

    public AttachCardScreenAction(ScreenRouter screenRouter) {
        super();
        this.router = screenRouter;
    }

    @Override
    public final void dispatch(Map parameters, Function0 argAction, DefaultValueProvider2 param) {
        Object requestPhone = parameters.get("request_phone");
        // A missing key counts as true. A present value is read via toString and parseBoolean, so
        // "true" in any letter case gives true, and any other text such as "yes" or "1" gives
        // false.
        boolean v2 = requestPhone == null ? true : Boolean.parseBoolean(requestPhone.toString());
        Fragment fragment = ((ShopRulesFragmentRouter)this.router).fragment;
        if(v2) {
            // A null context, as for a detached fragment, passes the cast and skips the dialog. A
            // host that is not MainActivity throws ClassCastException.
            MainActivity context = (MainActivity) fragment.getContext();
            if(context != null) {
                context.showDialogFragment(BindPhoneDialogFragment.Companion.newInstance((MainActivity)fragment.getContext()));
                return;
            }
        }
        else {
            MainActivity context = (MainActivity) fragment.getContext();
            if(context != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("payment_content", 2);
                context.showFragment(BindCardWebViewFragment.Companion.newInstance((MainActivity)fragment.getContext(), bundle));
            }
        }
    }
}
