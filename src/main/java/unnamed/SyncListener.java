package unnamed;

/**
 * Stands in for the click-handler type FeedbackAdapter hands to its view holders (a
 * MultiplexedCallback). Callers cast it, so it declares no member.
 */
public interface SyncListener {
}
