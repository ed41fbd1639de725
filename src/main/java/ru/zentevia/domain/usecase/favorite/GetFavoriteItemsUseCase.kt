/*
 * Requests favorite items from the repository, forwarding all eight filters in the same order.
 */
package ru.zentevia.domain.usecase.favorite

import unnamed.FavoriteRepository

class GetFavoriteItemsUseCase(
    private val repository: FavoriteRepository
){
    /**
     * Nullable filters reach the repository as null, because no defaults are filled in here.
     */
    suspend operator fun invoke(
        userId: Long?,
        query: String?,
        offset: Int,
        limit: Int,
        sort: String?,
        type: Int,
        collectionId: Int,
        status: String?
    ) = repository.getFavoriteItems(
        userId, query, offset, limit, sort, type, collectionId, status
    )
}
