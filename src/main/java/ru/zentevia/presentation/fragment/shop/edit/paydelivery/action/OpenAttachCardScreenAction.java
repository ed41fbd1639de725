/*
 * Opens the bank-card binding web view from the pay-and-delivery screen. merge builds the
 * arguments (payment content 2 and the first-work flag set) and creates the fragment with the
 * router's activity. It then makes the router's fragment the target, so the result comes back
 * there. The router must be a PayDeliveryFragmentRouter, or the cast throws.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.action;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.router.PayDeliveryFragmentRouter;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BindCardWebViewFragment;

import unnamed.MapPairConsumer;
import unnamed.PayDeliveryRouter;
import unnamed.ScreenActionThunk;

public final class OpenAttachCardScreenAction implements MapPairConsumer {

    public final PayDeliveryRouter router;

    public OpenAttachCardScreenAction(
            PayDeliveryRouter router) {

        this.router = router;
    }

    @Override
    public final void merge(Map map, ScreenActionThunk actionThunk, ScreenActionThunk anotherActionThunk) {
        Object value = map.get("request_phone");
        if (value != null) {
            String found = value.toString();
            if (found != null) {
                // the parsed value is not used
                Boolean.parseBoolean(found);
            }
        }

        PayDeliveryFragmentRouter payDeliveryFragmentRouter = (PayDeliveryFragmentRouter) router;
        MainActivity mainActivity = payDeliveryFragmentRouter.activity;
        Bundle arguments = new Bundle();
        arguments.putInt("payment_content", 2);
        arguments.putBoolean("is_create_first_work", true);

        Fragment fragment = BindCardWebViewFragment.Companion.newInstance(mainActivity, arguments);
        // Request code 123 is the code the target fragment receives together with the result.
        fragment.setTargetFragment(payDeliveryFragmentRouter.fragment, 123);
        // The fragment is built even when the activity is null, and only the showing step is
        // skipped.
        if (mainActivity != null) {
            mainActivity.showFragment(fragment);
        }
    }
}
