/*
 * Resumes a continuation with a kotlin Result, either inline on the calling thread or through its
 * dispatcher. Only DispatchedContinuation takes the dispatcher path; isDispatchNeeded and
 * dispatchSafely rethrow any dispatcher error as DispatchException carrying the dispatcher and
 * context, and other continuations are resumed directly.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;

public abstract class DispatchUtils {
    public static final Symbol Symbol = new Symbol("REUSABLE_CLAIMED");

    public static final void resumeUndispatched(Continuation continuation, Object result) {
        Object state;
        UndispatchedCoroutine coroutine;
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            CoroutineDispatcher coroutineDispatcher = dispatchedContinuation.d_2;
            Continuation delegate = dispatchedContinuation.e;
            // The state stored for a later resume is the raw value on success or a
            // CompletedExceptionally wrapping the exception on failure.
            Throwable exception = Result.b(result);
            if (exception == null) {
                state = result;
            } else {
                state = new CompletedExceptionally(exception, false, 2, null);
            }
            // When dispatch is needed, state and the value 1 are written into the continuation
            // before it is handed over as a Runnable.
            if (isDispatchNeeded(coroutineDispatcher, delegate.getContext())) {
                dispatchedContinuation.f = state;
                dispatchedContinuation.c = 1;
                dispatchSafely(coroutineDispatcher, delegate.getContext(), dispatchedContinuation);
                return;
            }
            ThreadLocalEventLoop.a.getClass();
            EventLoop eventLoop = ThreadLocalEventLoop.a();
            // If the event loop's c field is at least 4294967296, the continuation is queued on
            // that loop with the same state instead of being resumed inline.
            if (eventLoop.c >= 4294967296L) {
                dispatchedContinuation.f = state;
                dispatchedContinuation.c = 1;
                eventLoop.j0(dispatchedContinuation);
                return;
            }
            eventLoop.r0(true);
            try {
                CoroutineJob coroutineJob = (CoroutineJob) delegate.getContext().lift(CoroutineJob.Key);
                // With no job, or an active one, the delegate resumes with the original result; an
                // inactive job instead resumes the continuation with the job's cancellation
                // exception.
                if (coroutineJob == null || coroutineJob.isActive()) {
                    Object countOrElement = dispatchedContinuation.g;
                    ChainableOperator context = delegate.getContext();
                    Object oldValue = kotlinx.coroutines.internal.d.c(context, countOrElement);
                    if (oldValue != kotlinx.coroutines.internal.d.a) {
                        coroutine = kotlinx.coroutines.b.c(delegate, context, oldValue);
                    } else {
                        coroutine = null;
                    }
                    try {
                        delegate.resumeWith(result);
                        Unit unit = Unit.a;
                    } finally {
                        // Runs in finally so the old context value is put back even when the
                        // delegate throws, unless an UndispatchedCoroutine was created and its D0
                        // check is false.
                        if (coroutine == null || coroutine.D0()) {
                            kotlinx.coroutines.internal.d.a(context, oldValue);
                        }
                    }
                } else {
                    dispatchedContinuation.resumeWith(kotlin.b.a(coroutineJob.getCancellationException()));
                }
                while (eventLoop.u0()) {
                }
            } catch (Throwable th) {
                // An error from the inline run goes to the continuation's g method; if that throws
                // too, g0 runs before rethrowing.
                try {
                    dispatchedContinuation.g(th);
                } catch (Throwable th2) {
                    eventLoop.g0(true);
                    throw th2;
                }
            }
            eventLoop.g0(true);
        } else {
            continuation.resumeWith(result);
        }
    }

    public static final void dispatchSafely(CoroutineDispatcher coroutineDispatcher, ChainableOperator chainableOperator, Runnable runnable) {
        try {
            coroutineDispatcher.w(chainableOperator, runnable);
        } catch (Throwable th) {
            throw new DispatchException(th, coroutineDispatcher, chainableOperator);
        }
    }

    public static final boolean isDispatchNeeded(CoroutineDispatcher coroutineDispatcher, ChainableOperator chainableOperator) {
        try {
            return coroutineDispatcher.Z(chainableOperator);
        } catch (Throwable th) {
            throw new DispatchException(th, coroutineDispatcher, chainableOperator);
        }
    }

    public static final Symbol UNDEFINED_SYMBOL = new Symbol("UNDEFINED");
}
