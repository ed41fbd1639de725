package unnamed;

/**
 * Stands in for the CommentsController interface that Comments implements: the members
 * its implementors override, as written there.
 */
public interface CommentsController {
    void showContent();
    void updateEmptyState(boolean initialLoad);
}
