/*
 * Passes the whole data map to the router's own shop-screen method; the router given to the
 * constructor must be a CommonRouterImpl for the cast to succeed.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.actions.CommonRouterImpl;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenShopScreen implements ConfigApplier {

    public final ActionSource router;

    public OpenShopScreen(ActionSource router) {
        super();
        this.router = router;
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {

        ((CommonRouterImpl)router).openShopScreen(data);

    }
}
