/*
 * Receives a result object when an operation succeeds.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess(Object t);
}
