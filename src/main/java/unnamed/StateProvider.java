package unnamed;

/**
 * Contract for an object that exposes its state as a SubscriptionFlow.
 */
public interface StateProvider {
    SubscriptionFlow getState();
}
