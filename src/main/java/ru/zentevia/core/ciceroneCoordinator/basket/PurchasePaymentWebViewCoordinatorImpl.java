/*
 * A payment web view coordinator that keeps the CustomRouter it receives in a final public field
 * and defines no methods here.
 */
package ru.zentevia.core.ciceroneCoordinator.basket;

import ru.zentevia.navigation.navigators.router.CustomRouter;

import unnamed.PurchasePaymentWebViewCoordinator;

public final class PurchasePaymentWebViewCoordinatorImpl implements PurchasePaymentWebViewCoordinator {

    public final CustomRouter router;

    public PurchasePaymentWebViewCoordinatorImpl(CustomRouter router) {
        this.router = router;
    }

}
