package unnamed;

/**
 * Stands in for the DealsCallbacks type that DealsAdapter uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface DealsCallbacks {
}
