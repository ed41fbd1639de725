/*
 * Opens the same city-entry fragment as plain registration, but with its first flag set, and
 * ignores the action data.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenRegistrationShop implements ConfigApplier {

    public OpenRegistrationShop(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {
        NavigationEvent navigationEvent = NavigationEvent.instance;
        // Only the first flag is true; the other three stay false, as in plain registration.
        EnterCityFragment fragment = EnterCityFragment.Companion.newInstance(true, false, false, false);

        navigationEvent.openFragment(fragment);
    }
}
