package unnamed;

/**
 * Three callbacks with no arguments or results; implementers give each its meaning.
 */
public interface ViewLifecycleListener {

    void stop();

    void disk();

    void invalidate();
}
