package ru.zentevia.domain.usecase.blogs

import unnamed.BlogsRepository

class GetBlogsUseCase(
    private val repository: BlogsRepository
) {

    /**
     * Named arguments stop limit, offset and filter, all Int, being silently swapped.
     */
    suspend operator fun invoke(userId: Long, limit: Int, offset : Int, filter: Int) =
        repository.getBlogs(userId = userId, limit = limit, offset = offset, filter = filter)
}
