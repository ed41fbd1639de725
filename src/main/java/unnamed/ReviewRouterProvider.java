package unnamed;

/**
 * Stands in for the ReviewRouterProvider type that AddReviewRouter implements: the members it
 * overrides.
 */
public interface ReviewRouterProvider {
    void goBack();

    void goBackTwice();

    void pickPhotos();
}
