/*
 * Holds only a RecommendationsRepository, set once in the constructor; the class declares no
 * operations of its own.
 */
package ru.zentevia.domain.usecase.persistence;

import unnamed.RecommendationsRepository;

public final class IsPersonalRecommendedDataCacheIsActualUseCase {
    public final RecommendationsRepository repository;

    public IsPersonalRecommendedDataCacheIsActualUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }
}
