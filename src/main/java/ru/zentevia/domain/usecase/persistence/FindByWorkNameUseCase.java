/*
 * Keeps the supplied RecommendationsRepository in a public final field; no other members exist.
 */
package ru.zentevia.domain.usecase.persistence;

import unnamed.RecommendationsRepository;

public final class FindByWorkNameUseCase {
    public final RecommendationsRepository repository;

    public FindByWorkNameUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }
}
