/*
 * Only keeps the given RecommendationsRepository in a public final field; no other behaviour is
 * declared.
 */
package ru.zentevia.domain.usecase.persistence;

import unnamed.RecommendationsRepository;

public final class SetInsertTimeForWorksUseCase {
    public final RecommendationsRepository repository;

    public SetInsertTimeForWorksUseCase(RecommendationsRepository repository) {
        super();
        this.repository = repository;
    }
}
