/*
 * Fetches one article by id from BlogsRepository, passing the id unchanged.
 */
package ru.zentevia.domain.usecase.blogs

import unnamed.BlogsRepository

class GetArticleUseCase(
    private val repository: BlogsRepository
) {
    suspend operator fun invoke(id: Long) = repository.getArticle(id)
}
