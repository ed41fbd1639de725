/*
 * Opens the bank card binding web view on the main activity, passing a bundle whose
 * payment_content is 2. The data map and action must be non-null, and nothing is shown when the
 * router holds no activity.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.action;

import android.os.Bundle;

import java.util.Map;
import java.util.Objects;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BindCardWebViewFragment;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.router.SecureDeliveryFragmentRouter;

import unnamed.ActionRouter;
import unnamed.IndexedLambdaFunction;
import unnamed.MapDispatcher;
import kotlin.jvm.functions.Function0;

public final class OpenAttachCardScreenAction implements MapDispatcher {

    public final ActionRouter router;

    public OpenAttachCardScreenAction(ActionRouter router) {
        this.router = Objects.requireNonNull(router);
    }

    @Override
    public void dispatch(Map data, IndexedLambdaFunction function, Function0 action) {
        Objects.requireNonNull(data);
        Objects.requireNonNull(action);

        Object requestPhone = data.get("request_phone");

        String phoneStr = requestPhone != null ? requestPhone.toString() : null;

        if (phoneStr != null) {
            Boolean.parseBoolean(phoneStr);
        }

        // The router must be a SecureDeliveryFragmentRouter, otherwise this cast throws
        // ClassCastException.
        MainActivity activity =
                ((SecureDeliveryFragmentRouter) router).activity;

        if (activity != null) {

            Bundle bundle = new Bundle();
            bundle.putInt(
                    "payment_content",
                    2
            );

            // The fragment is created by BindCardWebViewFragment's companion from the activity and
            // this bundle, and is then shown by the same activity.
            activity.showFragment(
                    BindCardWebViewFragment.Companion.newInstance(
                            activity,
                            bundle
                    )
            );
        }
    }
}
