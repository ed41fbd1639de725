/*
 * Extends TimestampCallback with onError, which receives a long and the Throwable.
 */
package unnamed;

public interface ErrorCallback extends TimestampCallback {
    void onError(long j, Throwable th);
}
