/*
 * A disposable handle that exposes a parent Job and reports a cancellation cause through
 * childCancelled, which returns a boolean.
 */
package unnamed;

public interface ChildJob extends kotlinx.coroutines.DisposableHandle {
  kotlinx.coroutines.Job getParent();

  boolean childCancelled(Throwable cause);
}
