/*
 * Implements the collection repository by delegating every call to lmService. The favorite calls
 * return its observables unchanged, and loading wraps the collection request with consume to route
 * results into plain callbacks.
 */
package ru.zentevia.fragment.collection

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.zentevia.server.entities.item.favorite.EntityAppendFavoriteData
import ru.zentevia.server.entities.item.favorite.EntityRemoveFavoriteData
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.consume

class CollectionRepositoryImpl : CollectionRepository {
    override fun removeFavorite(itemId: Long): Observable<Response<EntityRemoveFavoriteData>> = lmService.removeFromFavorites(itemId)

    override fun appendFavorite(itemId: Long): Observable<Response<EntityAppendFavoriteData>> = lmService.appendToFavorites(itemId)

    override fun loadCollection(
        collectionId: Long,
        success: (EntityCollection) -> Unit,
        error: () -> Unit
    ): Disposable {
        // The second value that consume passes to the data callback is ignored, and the returned
        // Disposable lets the caller cancel the request.
        return lmService.getCollection(collectionId).consume({ data, _ -> success(data) }, { error() })
    }
}
