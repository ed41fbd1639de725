/*
 * Opens the secure delivery settings screen through the shared navigation singleton; the action
 * data and both suppliers are not read, so every call shows the same fresh fragment.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenSecureDelivery implements ConfigApplier {

    public OpenSecureDelivery(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {
        NavigationEvent navigationEvent = NavigationEvent.instance;
        SecureDeliveryFragment fragment = new SecureDeliveryFragment();
        navigationEvent.openFragment(fragment);

    }
}
