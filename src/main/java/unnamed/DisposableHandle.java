package unnamed;

/**
 * Handle to a disposable resource.
 */
public interface DisposableHandle {

  /**
   * Disposes the corresponding resource.
   */
  void dispose();

  /**
   * Lets callers check for disposal without tracking it themselves.
   */
  boolean isDisposed();
}
