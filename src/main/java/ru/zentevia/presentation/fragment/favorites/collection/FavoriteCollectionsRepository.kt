/*
 * Data source for favorite collections: a paged load starting at offset from with page size
 * perpage, and a favorite toggle by feed id. Each call returns an RxJava Disposable that the
 * caller keeps in order to cancel the request.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import io.reactivex.disposables.Disposable

import server.ResponseType

interface FavoriteCollectionsRepository {
    fun loadFavoriteCollections(
        from: Int,
        perpage: Int,
        success: (EntityFavoriteCollectionsData?, responseType: ResponseType?) -> Unit,
        error: () -> Unit
    ): Disposable

    fun updateFavoriteCollections(
        feedId: Long,
        success: (EntityUpdateFavoriteCollectionsData?, ResponseType?) -> Unit,
        error: () -> Unit
    ): Disposable
}
