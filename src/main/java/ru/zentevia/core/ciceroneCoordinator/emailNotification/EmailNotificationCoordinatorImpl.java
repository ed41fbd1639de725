/*
 * An email notification coordinator that holds the CustomRouter passed to it in a final public
 * field and adds no methods here.
 */
package ru.zentevia.core.ciceroneCoordinator.emailNotification;

import ru.zentevia.navigation.navigators.router.CustomRouter;

import unnamed.EmailNotificationCoordinator;

public final class EmailNotificationCoordinatorImpl implements EmailNotificationCoordinator {

    public final CustomRouter router;

    public EmailNotificationCoordinatorImpl(CustomRouter router) {
        this.router = router;
    }

}
