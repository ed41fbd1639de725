/*
 * Navigates to the secure delivery screen: accept takes the activity from the router and, when one
 * is present, shows a new SecureDeliveryFragment through it.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.action;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.router.BankCardRouter;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragment;

import unnamed.ConstantSupplier;
import unnamed.MapConsumer;
import unnamed.ModelSource;
import unnamed.RouterSource;

public final class SafeDealScreenAction implements MapConsumer {

    public final RouterSource router;

    public SafeDealScreenAction(RouterSource router, ModelSource model) {
        this.router = router;
    }

    @Override
    public void accept(Map parameters, ConstantSupplier successAction, ConstantSupplier errorAction) {
        // A null activity leaves nowhere to show the screen, so the action then does nothing and
        // reports nothing.
        MainActivity activity = ((BankCardRouter) router).activity;
        if (activity != null) {
            Bundle bundle = new Bundle();
            Fragment fragment = new SecureDeliveryFragment();
            // An empty Bundle is set as the arguments, so the fragment gets a non-null arguments
            // object; nothing from the parameter map is put into it.
            fragment.setArguments(bundle);
            activity.showFragment(fragment);
        }
    }
}
