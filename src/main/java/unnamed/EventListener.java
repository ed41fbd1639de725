package unnamed;

/**
 * Stands in for the EventListener interface that BaseAuthHandler implements: the members
 * its implementors override, as written there.
 */
public interface EventListener {
    void onEvent();
}
