/*
 * Opens a new support fragment through the shared navigation singleton; neither the action data
 * nor the suppliers are read, so each call opens the same screen.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.support.SupportFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenSupportScreen implements ConfigApplier {

    public OpenSupportScreen(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {

        NavigationEvent navigationEvent = NavigationEvent.instance;
        SupportFragment.Companion companion = SupportFragment.Companion;
        SupportFragment fragment = new SupportFragment();
        navigationEvent.openFragment(fragment);

    }
}
