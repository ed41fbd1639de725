package unnamed;

/**
 * Stands in for the AuthNavigator type that AuthByPasswordViewModel uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface AuthNavigator {
}
