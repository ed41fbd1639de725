/*
 * Forwards a paged request for followed users to the repository, with page and size unchanged.
 */
package ru.zentevia.domain.usecase.myCircle

import unnamed.MyCircleRepository

class GetFollowingUseCase(private val repository: MyCircleRepository) {
    suspend operator fun invoke(page: Int, perPage: Int) = repository.getFollowing(page, perPage)
}
