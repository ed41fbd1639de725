package unnamed;

/**
 * Stands in for the RefreshCallback type that GetFeedByIdCallback implements: the member it
 * overrides.
 */
public interface RefreshCallback {
    void onRefresh();
}
