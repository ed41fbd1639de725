package unnamed;

/**
 * Stands in for the Router type that RouteRouter implements and RouteParser holds. The app's code
 * neither calls nor overrides a member of it, so it declares none.
 */
public interface Router {
}
