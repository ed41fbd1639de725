/*
 * Observer contract receiving subscription, item, error and completion signals.
 */
package unnamed;

public interface StreamObserver {
    void onNext(Object obj);

    void onError(Throwable th);

    void onComplete();

    void onSubscribe(SubscriptionHandle handle);
}
