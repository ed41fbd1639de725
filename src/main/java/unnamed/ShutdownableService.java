/*
 * Reports whether something is running and lets callers shut it down.
 */
package unnamed;

public interface ShutdownableService {

    boolean isRunning();

    void shutdown();
}
