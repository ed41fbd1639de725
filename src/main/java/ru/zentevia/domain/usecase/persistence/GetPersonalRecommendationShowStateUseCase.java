/*
 * Reads the "personal_recommendation_show_state" flag from the repository's SharedPreferences,
 * defaulting to false when the key was never written. SetPersonalRecommendationShowStateUseCase
 * writes the same key.
 */
package ru.zentevia.domain.usecase.persistence;

import ru.zentevia.data.persistence.recommendations.repository.RecommendationsRepositoryImpl;

import unnamed.RecommendationsRepository;

public final class GetPersonalRecommendationShowStateUseCase {
    public final RecommendationsRepository repository;

    public GetPersonalRecommendationShowStateUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }

    public final Boolean getShowState() {
        // Requires the repository to be RecommendationsRepositoryImpl. The primitive result is
        // autoboxed, so the Boolean returned is never null.
        return ((RecommendationsRepositoryImpl) this.repository).preferences.getBoolean("personal_recommendation_show_state", false);
    }
}
