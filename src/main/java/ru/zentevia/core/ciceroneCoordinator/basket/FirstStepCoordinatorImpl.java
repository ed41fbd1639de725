/*
 * A first-step basket coordinator that keeps the CustomRouter passed in, final and public, and
 * declares no methods here.
 */
package ru.zentevia.core.ciceroneCoordinator.basket;

import ru.zentevia.navigation.navigators.router.CustomRouter;

import unnamed.FirstStepCoordinator;

public final class FirstStepCoordinatorImpl implements FirstStepCoordinator {

    public final CustomRouter router;

    public FirstStepCoordinatorImpl(CustomRouter router) {
        this.router = router;
    }

}
