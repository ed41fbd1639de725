package unnamed;

/**
 * Stands in for the ActivityProvider type that UplistFragment uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ActivityProvider {
}
