/*
 * Handler that reports whether it accepts a given state and dispatches a state to the screen.
 */
package unnamed;

public interface ScreenStateHandler extends StringSupplier {
  void dispatchState(ContentParcelable state);

  boolean canHandleState(ContentParcelable state);
}
