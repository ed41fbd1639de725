/*
 * Exposes a Guava Service state and registers listeners, each paired with the Executor it is
 * given.
 */
package unnamed;

import com.google.common.util.concurrent.Service;

import java.util.concurrent.Executor;

public interface ServiceStateTracker {
    void addListener(Service.Listener listener, Executor executor);

    Service.State state();
}
