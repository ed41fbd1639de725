package ru.zentevia.domain.usecase.persistence;

import ru.zentevia.domain.entity.persistence.RecommendationEntity;

import unnamed.RecommendationsRepository;

/**
 * Only holds the repository; declares no operations.
 */
public final class SaveCachePersonalRecommendedDataUseCase {
    public final RecommendationsRepository repository;

    public SaveCachePersonalRecommendedDataUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }

    // Stores the title, works and time of one recommendation method in the cache.
    public final void invoke(RecommendationEntity recommendation) {
        repository.saveCachedRecommendation(recommendation);
    }
}
