/*
 * Fetches one page of a collection's comments; page and perPage reach the repository without any
 * checks.
 */
package ru.zentevia.domain.usecase.collection

import unnamed.CollectionRepository

class GetCollectionCommentsUseCase(private val repository: CollectionRepository) {

    suspend operator fun invoke(
        collectionId: Long,
        page: Int,
        perPage: Int
    ) = repository.getCollectionComments(collectionId, page, perPage)
}
