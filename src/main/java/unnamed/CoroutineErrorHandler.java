package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler$Key;

public interface CoroutineErrorHandler extends ContextElement {
    /**
     * Key used to find this handler in a coroutine context.
     */
    public static final CoroutineExceptionHandler$Key Key = CoroutineExceptionHandler$Key.a;

    void handleException(Throwable th, ChainableOperator chainableOperator);
}
