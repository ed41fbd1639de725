/*
 * Opens a landing page by id: landing_id from the arguments is converted to a long and set on a
 * new LandingViewFragment.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.landing.view.LandingViewFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenLandingAction
implements ConfigApplier {
    public OpenLandingAction(ActionSource router) {
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        // The value arrives under one key and is stored under another: landing_id in,
        // landing_integer_id out.
        long landingId = ConvertUtils.toLong(args.get("landing_id"));
        Bundle bundle = new Bundle();
        bundle.putLong("landing_integer_id", landingId);
        Fragment fragment = new LandingViewFragment();
        fragment.setArguments(bundle);
        NavigationEvent.navigate(fragment);
    }
}
