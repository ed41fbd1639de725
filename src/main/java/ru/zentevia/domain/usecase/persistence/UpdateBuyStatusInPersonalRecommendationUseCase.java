package ru.zentevia.domain.usecase.persistence;

import unnamed.RecommendationsRepository;

/**
 * Only holds the repository; declares no operations.
 */
public final class UpdateBuyStatusInPersonalRecommendationUseCase {
    public final RecommendationsRepository repository;

    public UpdateBuyStatusInPersonalRecommendationUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }
}
