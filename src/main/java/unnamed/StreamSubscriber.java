/*
 * Receives a stream's subscription, each value, and its completion or error.
 */
package unnamed;

public interface StreamSubscriber {
   void onComplete();

   void onError(Throwable error);

   void onNext(Object value);

   void onSubscribe(StreamSubscription subscription);
}
