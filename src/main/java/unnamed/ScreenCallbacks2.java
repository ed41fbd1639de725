package unnamed;

/**
 * Stands in for a screen marker type that MoneyBoxFragment implements. The app's code neither
 * calls nor overrides a member of it beyond ToolbarHost's.
 */
public interface ScreenCallbacks2 {
}
