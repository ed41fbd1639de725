package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

/**
 * Shows the new-user onboarding through the coordinator held by the router.
 */
public final class OpenOnboarding
implements ConfigApplier {
    public final ActionSource router;

    public OpenOnboarding(ActionSource router) {
        this.router = router;
    }

    /**
     * Both casts must hold: the router is a CommonRouterImpl, and its coordinator yields a
     * CommonCoordinatorImpl.
     */
    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        ((CommonCoordinatorImpl)((CommonRouterImpl)this.router).getCoordinator()).showOnBoardingNewUser();
    }
}
