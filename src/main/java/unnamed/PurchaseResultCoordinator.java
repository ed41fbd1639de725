package unnamed;

import ru.zentevia.navigation.navigators.router.CustomRouter;

/**
 * Stands in for the PurchaseResultCoordinator type that PurchaseResultCoordinatorImpl implements:
 * PurchaseResultViewModel navigates through its router (goBackWithError, in ValueHelpersExt,
 * reaches the same router through PurchaseResultCoordinatorImpl).
 */
public interface PurchaseResultCoordinator {
    CustomRouter getRouter();
}
