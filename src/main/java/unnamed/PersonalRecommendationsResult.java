package unnamed;

/**
 * Stands in for the PersonalRecommendationsResult type that PersonalRecommendations$EMPTY and $SUCCESS implement. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PersonalRecommendationsResult {
}
