/*
 * Handles the bind-phone-number action by opening a phone binding dialog on the main activity. The
 * dialog gets an argument asking it to show the delivery fragment after binding. The data map and
 * action must be non-null, but neither they nor the function change what is shown.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.action;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingDialogFragment;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.router.SecureDeliveryFragmentRouter;

import unnamed.ActionRouter;
import unnamed.IndexedLambdaFunction;
import unnamed.MapDispatcher;
import kotlin.jvm.functions.Function0;

public final class BindPhoneNumberProvider implements MapDispatcher {

    public final ActionRouter router;

    public BindPhoneNumberProvider(ActionRouter router) {
        this.router = Objects.requireNonNull(router);

    }

    @Override
    public void dispatch(
            Map data,
            IndexedLambdaFunction function,
            Function0 action)
    {
        Objects.requireNonNull(data);
        Objects.requireNonNull(action);

        // The router must be a SecureDeliveryFragmentRouter or this cast throws; a null activity
        // makes the call do nothing.
        MainActivity activity =
                ((SecureDeliveryFragmentRouter) router).activity;

        if (activity != null) {
            Bundle bundle = BundleKt.bundleOf(
                    new Pair<>(
                            "show_delivery_fragment_after_bind",
                            true
                    )
            );

            Fragment fragment = new PhoneBindingDialogFragment();
            // The flag travels in the fragment's arguments, so it is stored with the fragment's
            // saved state.
            fragment.setArguments(bundle);

            activity.showFragment(fragment);
        }
    }
}
