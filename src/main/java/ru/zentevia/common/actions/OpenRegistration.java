/*
 * Opens the city-entry step of account creation through the shared navigation singleton, without
 * reading the action data or either supplier.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenRegistration implements ConfigApplier {

    public OpenRegistration(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {
        NavigationEvent navigationEvent = NavigationEvent.instance;
        // All four flags are false here; the shop registration action differs only by setting the
        // first one.
        EnterCityFragment fragment = EnterCityFragment.Companion.newInstance(false, false, false, false);

        navigationEvent.openFragment(fragment);
    }
}
