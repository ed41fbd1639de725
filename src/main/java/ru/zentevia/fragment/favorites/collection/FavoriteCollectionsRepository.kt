/*
 * Data source contract for favorite collections. Loads take an item offset and page size, updates
 * take a feed id, and each call returns a Disposable for the request.
 */
package ru.zentevia.fragment.favorites.collection

import io.reactivex.disposables.Disposable

import server.ResponseType

interface FavoriteCollectionsRepository {

    fun loadFavoriteCollections(
        from: Int,
        perpage: Int,
        success: (EntityFavoriteCollectionsData, ResponseType) -> Unit,
        error: () -> Unit
    ): Disposable

    fun updateFavoriteCollections(feedId: Long, success: (EntityUpdateFavoriteCollectionsData, ResponseType) -> Unit,
                                  error: () -> Unit): Disposable
}
