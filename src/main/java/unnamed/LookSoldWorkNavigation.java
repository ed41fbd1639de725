package unnamed;

/**
 * Stands in for the LookSoldWorkNavigation type that LookSoldWorkRouter, LookSoldWorkViewModel use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface LookSoldWorkNavigation {
}
