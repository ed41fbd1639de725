/*
 * A purchase result coordinator that returns the CustomRouter passed at construction from
 * getRouter, its one method. The same router is also reachable as a final public field.
 */
package ru.zentevia.core.ciceroneCoordinator.basket;

import ru.zentevia.navigation.navigators.router.CustomRouter;

import unnamed.PurchaseResultCoordinator;

public final class PurchaseResultCoordinatorImpl implements PurchaseResultCoordinator {

    public final CustomRouter router;

    public PurchaseResultCoordinatorImpl(CustomRouter router) {
        this.router = router;
    }

    @Override
    public CustomRouter getRouter() {
        return router;
    }

}
