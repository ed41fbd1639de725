package unnamed;

/**
 * Uses the same names as the state methods of Android's Drawable.
 */
public interface StateDrawableDelegate {
  int[] getState();

  boolean onStateChange(int[] state);

  void jumpToCurrentState();
}
