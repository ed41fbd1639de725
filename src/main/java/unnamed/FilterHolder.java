package unnamed;

/**
 * Stands in for the FilterHolder type that SelectColorMethods uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FilterHolder {
}
