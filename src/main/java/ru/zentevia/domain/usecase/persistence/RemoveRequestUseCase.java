/*
 * Stores the given RequestsRepository in a public final field and offers nothing more.
 */
package ru.zentevia.domain.usecase.persistence;

import unnamed.RequestsRepository;

public final class RemoveRequestUseCase {
    public final RequestsRepository repository;

    public RemoveRequestUseCase(RequestsRepository repository) {
        super();
        this.repository = repository;
    }
}
