package unnamed;

/**
 * Register and unregister listeners for changes in multi-window mode.
 */
public interface MultiWindowModeHost {
  void addOnMultiWindowModeChangedListener(ValueConsumer3 listener);

  void removeOnMultiWindowModeChangedListener(ValueConsumer3 listener);
}
