package unnamed;

/**
 * Stands in for the listener type SwipeRefreshLayoutHandler holds (CommentsFragmentHolder).
 * Callers cast it, so it declares no member.
 */
public interface SwipeCallbacks {
}
