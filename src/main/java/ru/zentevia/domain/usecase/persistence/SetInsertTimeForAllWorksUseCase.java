/*
 * Only keeps the given RecommendationsRepository in a public final field and declares no other
 * behaviour.
 */
package ru.zentevia.domain.usecase.persistence;

import unnamed.RecommendationsRepository;

public final class SetInsertTimeForAllWorksUseCase {
    public final RecommendationsRepository repository;

    public SetInsertTimeForAllWorksUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }
}
