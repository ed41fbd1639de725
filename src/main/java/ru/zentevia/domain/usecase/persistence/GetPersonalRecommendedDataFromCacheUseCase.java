package ru.zentevia.domain.usecase.persistence;

import unnamed.RecommendationsRepository;

/**
 * Only holds the repository; declares no operations.
 */
public final class GetPersonalRecommendedDataFromCacheUseCase {
    public final RecommendationsRepository repository;

    public GetPersonalRecommendedDataFromCacheUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }
}
