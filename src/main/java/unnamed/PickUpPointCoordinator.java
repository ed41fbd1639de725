package unnamed;

/**
 * Stands in for the PickUpPointCoordinator type that PickUpPointCoordinatorImpl implements and PickUpPointViewModel holds. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PickUpPointCoordinator {
}
