/*
 * Shows a new settings fragment through the shared navigation singleton without reading the action
 * data or either supplier, so every call gives the same result.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.settings.SettingsFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenSettings implements ConfigApplier {

    public OpenSettings(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {

        NavigationEvent navigationEvent = NavigationEvent.instance;
        SettingsFragment.Companion companion = SettingsFragment.Companion;
        SettingsFragment fragment = new SettingsFragment();
        navigationEvent.openFragment(fragment);

    }
}
