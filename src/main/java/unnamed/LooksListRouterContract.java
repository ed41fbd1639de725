package unnamed;

/**
 * Stands in for the LooksListRouterContract type that LooksListRouter uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface LooksListRouterContract {
}
