/*
 * Callback receiving a DisposableHandle on subscribe plus success, error and completion signals.
 */
package unnamed;

public interface SingleCallback {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(DisposableHandle disposableHandle);

    void onSuccess(Object value);
}
