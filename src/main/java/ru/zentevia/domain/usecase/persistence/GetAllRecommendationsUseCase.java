/*
 * Keeps the supplied RecommendationsRepository in a public final field; no other members exist.
 */
package ru.zentevia.domain.usecase.persistence;

import unnamed.RecommendationsRepository;

public final class GetAllRecommendationsUseCase {
    public final RecommendationsRepository repository;

    public GetAllRecommendationsUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }
}
