/*
 * Context element stored under the frame clock key, whose withFrameBlock takes a frame callback
 * and a continuation.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;

public interface FrameClockHolder extends ContextElement {
   MonotonicFrameClock.Key Key = MonotonicFrameClock.Key.a;

   Object withFrameBlock(ValueFunction onFrame, CoroutineContinuation continuation);
}
