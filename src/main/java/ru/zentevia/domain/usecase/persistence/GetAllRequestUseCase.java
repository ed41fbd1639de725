package ru.zentevia.domain.usecase.persistence;

import unnamed.RequestRepository;

/**
 * Only holds the repository; declares no operations.
 */
public final class GetAllRequestUseCase {
    public final RequestRepository repository;

    public GetAllRequestUseCase(RequestRepository repository) {
        super();
        this.repository = repository;
    }
}
