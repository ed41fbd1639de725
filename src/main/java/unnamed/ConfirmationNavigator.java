package unnamed;

/**
 * Stands in for the ConfirmationNavigator type that AuthHandlerFactory, ImplScreenNavigator use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ConfirmationNavigator {
}
