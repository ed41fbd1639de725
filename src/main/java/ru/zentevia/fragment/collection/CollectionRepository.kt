/*
 * Declares the data access for a collection screen. Favorite toggles return observables that the
 * caller subscribes to, while loading a collection reports through callbacks and returns a
 * cancellable handle.
 */
package ru.zentevia.fragment.collection

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.zentevia.server.entities.item.favorite.EntityAppendFavoriteData
import ru.zentevia.server.entities.item.favorite.EntityRemoveFavoriteData
import ru.zentevia.utils.ext.Response

interface CollectionRepository {
    fun appendFavorite(itemId: Long): Observable<Response<EntityAppendFavoriteData>>
    fun removeFavorite(itemId: Long): Observable<Response<EntityRemoveFavoriteData>>
    fun loadCollection(
        collectionId: Long,
        success: (EntityCollection) -> Unit,
        error: () -> Unit
    ): Disposable
}
