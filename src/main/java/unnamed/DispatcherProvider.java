/*
 * Supplies a MainCoroutineDispatcher together with an integer priority.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public interface DispatcherProvider {
    MainCoroutineDispatcher getMainDispatcher();

    int getPriority();
}
