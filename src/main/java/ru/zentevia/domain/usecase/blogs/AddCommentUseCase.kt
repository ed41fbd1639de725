/*
 * Forwards a new blog comment to the repository and returns its result.
 */
package ru.zentevia.domain.usecase.blogs

import unnamed.BlogsRepository

class AddCommentUseCase(
    private val repository: BlogsRepository,
) {
    /**
     * type is sent as rating and text as message, while both ids pass through unchanged.
     */
    suspend fun addComment(
        type: Int,
        topicId: Long,
        parentId: Long,
        text: String,
    ) = repository.addComment(
        rating = type,
        topicId = topicId,
        parentId = parentId,
        message = text,
    )
}
