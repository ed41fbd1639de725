/*
 * Forwards a rating for a comment, with the profile id and hash, to BlogsRepository positionally
 * in their declared order.
 */
package ru.zentevia.domain.usecase.blogs

import unnamed.BlogsRepository

class RateCommentUseCase (
    private val repository: BlogsRepository
) {
    suspend operator fun invoke(rating: Int, commentId: Long, profileId: Long, hash: String) =
        repository.rateComment(rating, commentId, profileId, hash)
}
