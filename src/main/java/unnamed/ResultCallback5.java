package unnamed;

/**
 * Callback contract with a subscribe hook plus error and success outcomes.
 */
public interface ResultCallback5 {
    void onSubscribe(SubscriptionHandle subscriptionHandle);

    void onError(Throwable throwable);

    void onSuccess(Object obj);
}
