/*
 * Handles navigation requests from the subscriptions feature. Profile and magazine requests go
 * through static NavigationEvent calls, and only navigateBack uses the router. No method here
 * reads the context field.
 */
package ru.zentevia.core.ciceroneCoordinator.profile;

import android.content.Context;
import android.os.Bundle;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.blog.BlogFragment;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;

import ru.zentevia.navigation.navigators.router.CustomRouter;

import ru.zentevia.features.profile.logic.SubscriptionsCoordinator;

/**
 * Keeps the router and a Context, both unchanged after construction.
 */
public final class SubscriptionsCoordinatorImpl implements SubscriptionsCoordinator {

    public final CustomRouter router;
    public final Context context;

    public SubscriptionsCoordinatorImpl(CustomRouter router, Context context) {
        this.router = router;
        this.context = context;
    }

    @Override
    public void navigateToProfile(long userId) {
        Bundle args = new Bundle();
        args.putLong("user_id", userId);
        // The profile is opened with openFragmentForce, and the blog below with navigate. The user
        // id is sent under user_id.
        NavigationEvent.openFragmentForce(ProfileFragment.newInstance(args));
    }

    // The magazine is the blog (journal) screen.
    @Override
    public void navigateToMagazine() {
        NavigationEvent.navigate(new BlogFragment());
    }

    @Override
    public void navigateBack() {
        // Leaves the current screen through the router, the only method that touches it.
        router.exit();
    }

}
