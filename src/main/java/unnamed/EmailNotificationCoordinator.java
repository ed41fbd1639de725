package unnamed;

/**
 * Stands in for the EmailNotificationCoordinator type that EmailNotificationCoordinatorImpl
 * implements and EmailNotificationViewModel holds. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface EmailNotificationCoordinator {
}
