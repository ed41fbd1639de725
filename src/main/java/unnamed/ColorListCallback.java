package unnamed;

/**
 * Stands in for the ColorListCallback type that ColorListHandler uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ColorListCallback {
}
