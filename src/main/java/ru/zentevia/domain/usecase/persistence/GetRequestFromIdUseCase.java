package ru.zentevia.domain.usecase.persistence;

import unnamed.RequestRepository;

/**
 * Only holds the repository; declares no operations.
 */
public final class GetRequestFromIdUseCase {
    public final RequestRepository repository;

    public GetRequestFromIdUseCase(RequestRepository repository) {
        super();
        this.repository = repository;
    }
}
