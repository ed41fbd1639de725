package unnamed;

/**
 * Stands in for the DebugScreen type that DebugRecommendationFragment uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface DebugScreen {
}
