package ru.zentevia.domain.usecase.persistence;

import ru.zentevia.domain.entity.persistence.RecommendationEntity;

import unnamed.RecommendationsRepository;

/**
 * Reads the cached recommendations of one method from the repository.
 */
public final class GetPersonalRecommendedDataFromCacheUseCase {
    public final RecommendationsRepository repository;

    public GetPersonalRecommendedDataFromCacheUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }

    // The cached title, works and time stored for the given recommendation method.
    public final RecommendationEntity invoke(String recommendationMethod) {
        return repository.getCachedRecommendation(recommendationMethod);
    }
}
