/*
 * Two-method callback: one signals completion with no value, and the other delivers a Throwable.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();

    void onError(Throwable th);
}
