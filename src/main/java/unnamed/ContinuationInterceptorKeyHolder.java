/*
 * Exposes the coroutine continuation-interceptor key as a constant on a context-element interface.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public interface ContinuationInterceptorKeyHolder extends ContextElement {
    public static final ContinuationInterceptor.Key Key = ContinuationInterceptor.Key.a;

}
