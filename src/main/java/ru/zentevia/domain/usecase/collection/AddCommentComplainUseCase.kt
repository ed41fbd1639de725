/*
 * Invoking it files a complaint about one comment in a collection, passing the possibly null
 * complaint text through.
 */
package ru.zentevia.domain.usecase.collection

import unnamed.CollectionRepository

class AddCommentComplainUseCase(private val repository: CollectionRepository) {

    suspend operator fun invoke(commentId: Long, collectionId: Long, complain: String?) =
        repository.addCommentComplain(commentId, collectionId, complain)
}
