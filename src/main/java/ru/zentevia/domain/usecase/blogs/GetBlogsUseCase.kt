package ru.zentevia.domain.usecase.blogs

import unnamed.BlogsRepository

class GetBlogsUseCase(
    private val repository: BlogsRepository
) {

    /**
     * Named arguments stop page, pageSize and filter, all Int, being silently swapped.
     */
    suspend operator fun invoke(userId: Long, page: Int, pageSize : Int, filter: Int) =
        repository.getBlogs(userId = userId, page = page, pageSize = pageSize, filter = filter)
}
