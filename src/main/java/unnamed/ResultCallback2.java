/*
 * Receives the outcome of an operation: onSuccess with a result, or onFailure with a throwable.
 */
package unnamed;

public interface ResultCallback2 {

    void onFailure(Throwable throwable);

    void onSuccess(Object result);
}
