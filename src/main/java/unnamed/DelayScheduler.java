/*
 * Schedules a Runnable after a time in milliseconds, returning a ContextElement2, or resumes a
 * continuation after a time.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

public interface DelayScheduler {

   ContextElement2 scheduleInvocation(long timeMillis, Runnable block, ChainableOperator context);

   void scheduleResume(long timeMillis, CancellableContinuationImpl continuation);
}
