package unnamed;

/**
 * Stands in for the DealsListHost type that DealsViewModel uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface DealsListHost {
}
