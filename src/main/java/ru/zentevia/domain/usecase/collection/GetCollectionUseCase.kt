/*
 * Invoking it loads a single collection by its id from the repository.
 */
package ru.zentevia.domain.usecase.collection

import unnamed.CollectionRepository

class GetCollectionUseCase(private val repository: CollectionRepository) {

    suspend operator fun invoke(
        collectionId: Long
    ) = repository.getCollection(collectionId)
}
