package unnamed;

/**
 * Stands in for the DebugRecommendationHost type DebugRecommendationAdapter takes, which
 * DebugRecommendationFragment is (it names it DebugScreen through an import alias). The code that
 * reads it back casts it to DebugRecommendationFragment and calls no member through this type.
 */
public interface DebugRecommendationHost {
}
