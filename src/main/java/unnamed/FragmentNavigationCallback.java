package unnamed;

/**
 * Stands in for the FragmentNavigationCallback type that WorkPageFragment uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FragmentNavigationCallback {
}
