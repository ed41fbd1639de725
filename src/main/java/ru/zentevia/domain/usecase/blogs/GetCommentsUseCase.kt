/*
 * Loads one page of an article's comments from BlogsRepository, passing the arguments positionally
 * in their declared order.
 */
package ru.zentevia.domain.usecase.blogs

import unnamed.BlogsRepository

class GetCommentsUseCase (
    private val repository: BlogsRepository
) {
    suspend operator fun invoke(articleId: Long, page: Int, pageSize: Int) =
        repository.getComments(articleId, page, pageSize)
}
