package unnamed;

/**
 * Stands in for the BottomRefreshListener interface that SwipeRefreshLayoutHandler$1 implements: the members
 * its implementors override, as written there.
 */
public interface BottomRefreshListener {
    void onRefresh();
}
