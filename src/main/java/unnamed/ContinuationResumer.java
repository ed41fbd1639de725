/*
 * Resumes a delegate continuation with the outcome held in a CancellableContinuationImpl's state.
 * When undispatched is false, the delegate receives that outcome directly. Otherwise the delegate
 * is cast to a DispatchedContinuation and its e continuation is resumed inline. Around that call,
 * d.c is given the context and g, and d.a later receives the state d.c returned, on both the
 * normal and the throwing path.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;

public abstract class ContinuationResumer {
    public static final void resumeContinuation(CancellableContinuationImpl continuationImpl, CoroutineContinuation delegate, boolean undispatched) {
        Object state = continuationImpl.r();

        Throwable exception = continuationImpl.e(state);

        Object result;
        // A non-null throwable from e takes precedence over f and turns the result into a
        // Result.Failure instead of a plain value.
        if (exception != null) {
            result = new Result.Failure(exception);
        } else {
            result = continuationImpl.f(state);
        }

        if (undispatched) {
            delegate.getClass();
            // Throws ClassCastException if the delegate is not a DispatchedContinuation.
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) delegate;

            CoroutineContinuation continuation = dispatchedContinuation.e;

            Object threadContextKey = dispatchedContinuation.g;
            ContinuationContext context = continuation.getContext();

            // thread context is switched for the resumed continuation and restored afterwards
            Object oldState = kotlinx.coroutines.internal.d.c(context, threadContextKey);

            UndispatchedCoroutine coroutine;

            // A coroutine is built only when d.c returns something other than d.a; otherwise
            // coroutine stays null and the restore below always runs.
            if (oldState != kotlinx.coroutines.internal.d.a) {
                coroutine = kotlinx.coroutines.b.c(continuation, context, oldState);
            } else {
                coroutine = null;
            }

            try {
                continuation.resumeWith(result);

                Unit unit = Unit.INSTANCE;

            } catch (Throwable error) {
                // On a throw, the restore runs unless a coroutine exists and its D0 returns false,
                // and the error is always rethrown.
                if (coroutine == null || coroutine.D0()) {
                    kotlinx.coroutines.internal.d.a(context, oldState);
                }
                throw error;
            }

            // The normal path follows the same rule: with a coroutine whose D0 is false, the
            // restore is skipped.
            if (coroutine != null && !coroutine.D0()) {
                return;
            }
            kotlinx.coroutines.internal.d.a(context, oldState);

        } else {
            delegate.resumeWith(result);
        }
    }
}
