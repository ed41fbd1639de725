package unnamed;

/**
 * Stands in for the ActionCallback type that AddReviews, BlacklistStatusListener, Review use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ActionCallback {
}
