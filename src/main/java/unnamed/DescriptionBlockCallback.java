package unnamed;

/**
 * Stands in for the DescriptionBlockCallback type that DescriptionBlockListener uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface DescriptionBlockCallback {
}
