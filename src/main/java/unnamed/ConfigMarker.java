package unnamed;

/**
 * Stands in for the ConfigMarker type that ServerApiRequestConfig uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ConfigMarker {
}
