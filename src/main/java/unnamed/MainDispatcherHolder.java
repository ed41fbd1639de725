/*
 * Publishes MainDispatcherLoader.a as a static dispatcher at class initialisation; reading
 * Dispatchers.a first makes Dispatchers initialise before it.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class MainDispatcherHolder {
    public static final MainCoroutineDispatcher MainDispatcher;

    static {
        DefaultScheduler defaultScheduler = Dispatchers.a;
        MainDispatcher = MainDispatcherLoader.a;
    }
}
