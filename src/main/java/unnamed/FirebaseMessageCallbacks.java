package unnamed;

import java.util.concurrent.Executor;

/**
 * Accepts Firebase messages and registers an event subscriber with an executor.
 */
public interface FirebaseMessageCallbacks {
    void onMessage(com.google.firebase.messaging.f message);

    void addListener(Executor executor, EventSubscriber eventSubscriber);
}
