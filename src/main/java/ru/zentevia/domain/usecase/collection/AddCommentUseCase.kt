/*
 * Posts comment text, possibly null, to the given id via the repository.
 */
package ru.zentevia.domain.usecase.collection

import unnamed.CollectionRepository

class AddCommentUseCase(private val repository: CollectionRepository) {

    suspend operator fun invoke(id: Long, text: String?) = repository.addComment(id, text)
}
