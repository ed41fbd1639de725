package unnamed;

/**
 * Load hooks for start, status text, success, cancel, completion and error.
 */
public interface LoadCallbacks {
    void onStart();

    void onStatus(String str);

    void onSuccess();

    void onCancel();

    void onComplete();

    void onError(Throwable th);
}
