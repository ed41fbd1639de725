package unnamed;

/**
 * Stands in for the FirstStepCoordinator type that FirstStepCoordinatorImpl implements and
 * FistStepBasketViewModel holds. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface FirstStepCoordinator {
}
