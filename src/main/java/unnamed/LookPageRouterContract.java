package unnamed;

/**
 * Stands in for the LookPageRouterContract type that LookPageRouter, LookPageViewModel use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface LookPageRouterContract {
}
