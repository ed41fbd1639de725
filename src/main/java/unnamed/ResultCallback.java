package unnamed;

/**
 * Callback with a hook for a result and a separate hook for completion.
 */
public interface ResultCallback {

    void onDone();

    void onResult(Object result);

}
