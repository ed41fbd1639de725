/*
 * Forwards a paged followers request to the repository, with page and page size unchanged.
 */
package ru.zentevia.domain.usecase.myCircle

import unnamed.MyCircleRepository

class GetFollowersUseCase(private val repository: MyCircleRepository) {
    suspend operator fun invoke(page: Int, perPage: Int) = repository.getFollowers(page, perPage)
}
