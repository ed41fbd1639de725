/*
 * Only stores the given RecommendationsRepository in a public final field and defines no
 * operations of its own.
 */
package ru.zentevia.domain.usecase.persistence;

import unnamed.RecommendationsRepository;

public final class ClearPersonalRecommendedDataCacheUseCase {
    public final RecommendationsRepository repository;

    public ClearPersonalRecommendedDataCacheUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }
}
