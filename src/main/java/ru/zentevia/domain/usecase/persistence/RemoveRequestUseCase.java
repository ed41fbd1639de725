package ru.zentevia.domain.usecase.persistence;

import unnamed.RequestRepository;

/**
 * Only holds the repository; declares no operations.
 */
public final class RemoveRequestUseCase {
    public final RequestRepository repository;

    public RemoveRequestUseCase(RequestRepository repository) {
        super();
        this.repository = repository;
    }
}
