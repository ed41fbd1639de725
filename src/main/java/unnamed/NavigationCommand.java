package unnamed;

/**
 * Stands in for the NavigationCommand type that OpenDialog implements and CustomSupportAppNavigator applies (by instanceof checks). The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface NavigationCommand {
}
