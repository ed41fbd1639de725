package ru.zentevia.domain.usecase.persistence;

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
}
