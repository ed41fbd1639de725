package unnamed;

/**
 * Load hooks for start, message text, success, cancel, finish and error.
 */
public interface LoadCallbacks {
    void onStart();

    void onMessage(String str);

    void onSuccess();

    void onCancel();

    void onFinish();

    void onError(Throwable th);
}
