/*
 * Navigates to a new PaymentAndDeliveryFragment through NavigationEvent; the action's arguments
 * and suppliers are not read.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.PaymentAndDeliveryFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenPaymentsAndDelivery
implements ConfigApplier {
    /**
     * The router parameter is not stored.
     */
    public OpenPaymentsAndDelivery(ActionSource router) {
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        PaymentAndDeliveryFragment fragment = new PaymentAndDeliveryFragment();
        NavigationEvent.navigate(fragment);
    }
}
