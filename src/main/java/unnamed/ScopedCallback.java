package unnamed;

/**
 * A two-argument callback that can also be disposed.
 */
public interface ScopedCallback extends BaseCallbackMarker, SuspendFunction2 {
    void dispose();
}
