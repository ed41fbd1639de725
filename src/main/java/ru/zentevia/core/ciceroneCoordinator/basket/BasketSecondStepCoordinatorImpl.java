/*
 * A basket second-step coordinator that holds the CustomRouter it is built with and declares no
 * methods of its own.
 */
package ru.zentevia.core.ciceroneCoordinator.basket;

import ru.zentevia.navigation.navigators.router.CustomRouter;

import unnamed.BasketCoordinator;

public final class BasketSecondStepCoordinatorImpl implements BasketCoordinator {

    public final CustomRouter router;

    public BasketSecondStepCoordinatorImpl(CustomRouter router) {
        this.router = router;
    }

}
