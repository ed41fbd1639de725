/*
 * Callback that receives either a success value or a failure throwable.
 */
package unnamed;

public interface ResultCallback9 {
    void onFailure(Throwable throwable);

    void onSuccess(Object value);
}
