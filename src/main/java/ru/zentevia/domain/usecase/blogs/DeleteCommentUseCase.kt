/*
 * Forwards a comment deletion by id to the blogs repository.
 */
package ru.zentevia.domain.usecase.blogs

import unnamed.BlogsRepository

class DeleteCommentUseCase(
    private val repository: BlogsRepository,
) {
    suspend fun deleteComment(id: Long) = repository.deleteComment(id)
}
