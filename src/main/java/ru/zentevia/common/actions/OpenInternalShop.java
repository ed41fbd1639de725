/*
 * Navigates to a new OwnShopFragment through NavigationEvent; the router and the action arguments
 * are not used.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenInternalShop
implements ConfigApplier {
    /**
     * The router parameter is not stored.
     */
    public OpenInternalShop(ActionSource router) {
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        OwnShopFragment fragment = new OwnShopFragment();
        NavigationEvent.navigate(fragment);
    }
}
