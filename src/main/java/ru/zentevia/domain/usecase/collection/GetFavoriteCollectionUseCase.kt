/*
 * Passes page and pageSize straight to the repository's getFavoriteCollection and returns its
 * result, whose type is inferred from the repository.
 */
package ru.zentevia.domain.usecase.collection

import unnamed.CollectionRepository

class GetFavoriteCollectionUseCase(private val repository: CollectionRepository) {
    suspend operator fun invoke(page: Int, pageSize: Int) =
        repository.getFavoriteCollection(page, pageSize)
}
