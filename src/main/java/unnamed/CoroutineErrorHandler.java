/*
 * Declares a coroutine context element that handles a thrown error together with a chainable
 * operator, registered under the kotlinx CoroutineExceptionHandler key.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface CoroutineErrorHandler extends kotlin.coroutines.CoroutineContext.Element {
    public static final CoroutineExceptionHandler.Key Key = CoroutineExceptionHandler.Key;

    void handleException(Throwable th, ChainableOperator chainableOperator);
}
