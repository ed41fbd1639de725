/*
 * Wraps two lmService requests, one updating the favorite collections of a feed by id and one
 * loading a page of favorite collections by offset and page size. Each hands its result to the
 * caller's callbacks and returns the Disposable from consume so the caller can cancel the request.
 */
package ru.zentevia.fragment.favorites.collection

import io.reactivex.disposables.Disposable
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume
import server.ResponseType
import server.ServerApiException

class FavoriteCollectionsRepositoryImpl : FavoriteCollectionsRepository {

    override fun updateFavoriteCollections(
        feedId: Long,
        success: (EntityUpdateFavoriteCollectionsData, ResponseType) -> Unit,
        error: () -> Unit
    ): Disposable {
        // Every failure reaches the caller's error callback, which clears the feed's deleted mark.
        return lmService.updateFavoriteCollections(feedId)
            .consume(
                success = { data, responseType ->
                    success.invoke(data, responseType)
                },
                error = { _ ->
                    error.invoke()
                }
            )
    }

    /**
     * from and perpage pass to the service unchanged.
     */
    override fun loadFavoriteCollections(
        from: Int,
        perpage: Int,
        success: (EntityFavoriteCollectionsData, responseType: ResponseType) -> Unit,
        error: () -> Unit
    ): Disposable {
        // As in the update call, every failure here reaches the caller's error callback.
        return lmService.loadFavoriteCollections(from, perpage)
            .consume(
                success = { data, responseType ->
                    success.invoke(data, responseType)
                },
                error = { _ ->
                    error()
                }
            )
    }
}
