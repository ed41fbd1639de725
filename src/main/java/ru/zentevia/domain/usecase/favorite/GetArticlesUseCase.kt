/*
 * Fetches a page of articles through the repository, passing offset, limit, category, sort and
 * query unchanged.
 */
package ru.zentevia.domain.usecase.favorite

import unnamed.FavoriteRepository

class GetArticlesUseCase(
    private val repository: FavoriteRepository
){
    suspend operator fun invoke(
        offset: Int,
        limit: Int,
        categoryId: Int,
        sort: String?,
        query: String?
    ) = repository.getArticles(offset, limit, categoryId, sort, query)
}
