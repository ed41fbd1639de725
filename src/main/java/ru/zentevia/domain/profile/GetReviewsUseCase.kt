/*
 * Passes a reviews request for one user, with its rating, type, perpage and from arguments,
 * unchanged to the profile repository and returns its Result.
 */
package ru.zentevia.domain.profile

import ru.zentevia.data.profile.contracts.GetReviewResponse
import ru.zentevia.data.profile.repository.ProfileRepositoryImpl

class GetReviewsUseCase(private val repository: ProfileRepositoryImpl) {

    suspend operator fun invoke(
        userId: Long, rating: Int, type: Int, perpage: Int, from: Int
    ): Result<GetReviewResponse?> {
        return repository.getReviews(userId, rating, type, perpage, from)
    }
}
