/*
 * Receives values, an error or completion through three callbacks.
 */
package unnamed;

public interface ResultObserver {
    void onComplete();

    void onError(Throwable error);

    void onNext(Object next);
}
