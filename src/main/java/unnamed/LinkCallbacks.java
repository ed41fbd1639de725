package unnamed;

/**
 * Stands in for the LinkCallbacks type that ExternalLinkHandler uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface LinkCallbacks {
}
