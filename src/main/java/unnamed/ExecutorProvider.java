/*
 * Contract that turns a NamedThreadFactory into an ExecutorService for callers.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {
    ExecutorService createExecutor(NamedThreadFactory threadFactory);
}
