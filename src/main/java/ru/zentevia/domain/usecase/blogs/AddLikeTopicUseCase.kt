/*
 * Forwards a like for a topic, given its id, to the blogs repository.
 */
package ru.zentevia.domain.usecase.blogs

import unnamed.BlogsRepository

class AddLikeTopicUseCase(
    private val repository: BlogsRepository
) {
    suspend fun addLikeTopic(id: Long) = repository.addLikeTopic(id)
}
