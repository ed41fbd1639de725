/*
 * Receives next-value, error and completion signals from each InnerQueuedObserver, and accepts a
 * drain request.
 */
package unnamed;

import io.reactivex.internal.observers.InnerQueuedObserver;

public interface InnerQueuedObserverSupport {

    void drain();

    void innerComplete(InnerQueuedObserver innerQueuedObserver);

    void innerError(InnerQueuedObserver innerQueuedObserver, Throwable error);

    void innerNext(InnerQueuedObserver innerQueuedObserver, Object value);
}
