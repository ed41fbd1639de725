/*
 * Joins ExecutorService with MainThreadExecutor, so one object fills both roles.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface CustomExecutorService extends ExecutorService, MainThreadExecutor {
}
