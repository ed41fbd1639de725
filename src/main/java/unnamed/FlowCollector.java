/*
 * Receives values one at a time through emit, which takes a Continuation so the call can suspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
  Object emit(Object value, Continuation continuation);
}
