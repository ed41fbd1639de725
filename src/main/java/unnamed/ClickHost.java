package unnamed;

/**
 * Stands in for the ClickHost type that AboutAppHandler uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ClickHost {
}
