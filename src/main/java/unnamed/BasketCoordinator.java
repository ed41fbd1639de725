package unnamed;

/**
 * Stands in for the BasketCoordinator type that BasketSecondStepCoordinatorImpl uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface BasketCoordinator {
}
