/*
 * Unwraps a coroutine completion state: a CompletedExceptionally is replaced by kotlin.b.a applied
 * to its cause, and any other value is returned unchanged.
 */
package unnamed;

import kotlin.Result;

import kotlinx.coroutines.CompletedExceptionally;

public abstract class ResultUnwrapper {
    public static final Object unwrapResult(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            int resultMarker = Result.b;
            return kotlin.b.a(((CompletedExceptionally) obj).cause);
        }
        int resultMarker = Result.b;
        return obj;
    }
}
