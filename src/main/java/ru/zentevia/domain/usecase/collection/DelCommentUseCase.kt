/*
 * Removes a comment via the repository; invoke takes commentId first but passes collectionId
 * first.
 */
package ru.zentevia.domain.usecase.collection

import unnamed.CollectionRepository

class DelCommentUseCase(private val repository: CollectionRepository) {

    suspend operator fun invoke(commentId: Long, collectionId: Long) = repository.delComment(collectionId, commentId)
}
