/*
 * A pick-up point coordinator that stores the given CustomRouter in a final public field and
 * declares no methods of its own.
 */
package ru.zentevia.core.ciceroneCoordinator.basket;

import ru.zentevia.navigation.navigators.router.CustomRouter;

import unnamed.PickUpPointCoordinator;

public final class PickUpPointCoordinatorImpl implements PickUpPointCoordinator {

    public final CustomRouter router;

    public PickUpPointCoordinatorImpl(CustomRouter router) {
        this.router = router;
    }

}
