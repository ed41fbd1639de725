package unnamed;

/**
 * Stands in for the ActionModeHost type that MessageTextHandler uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ActionModeHost {
}
