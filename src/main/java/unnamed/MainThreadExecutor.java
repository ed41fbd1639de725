/*
 * Executor subtype that adds no methods and only marks executors by type.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface MainThreadExecutor extends Executor {}
