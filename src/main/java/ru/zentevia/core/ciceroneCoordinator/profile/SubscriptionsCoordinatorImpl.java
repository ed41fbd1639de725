package ru.zentevia.core.ciceroneCoordinator.profile;

import android.content.Context;

import ru.zentevia.navigation.navigators.router.CustomRouter;

import ru.zentevia.features.profile.logic.SubscriptionsCoordinator;

/**
 * Keeps the router and a Context, both unchanged after construction; no other methods are
 * declared.
 */
public final class SubscriptionsCoordinatorImpl implements SubscriptionsCoordinator {

    public final CustomRouter router;
    public final Context context;

    public SubscriptionsCoordinatorImpl(CustomRouter router, Context context) {
        this.router = router;
        this.context = context;
    }

}
