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
        // Errors with any other exception, or with no error bundle, fall through the when and are
        // dropped, so the caller's error callback never runs for them.
        return lmService.updateFavoriteCollections(feedId)
            .consume(
                success = { data, responseType ->
                    success.invoke(data, responseType)
                },
                error = { e ->
                    // Only server-side API and parsing failures are reported to the caller
                    when (e.errorBundle?.exception) {
                        ServerApiException.API_RESPONSE_EXCEPTION,
                        ServerApiException.JSON_PARSING_EXCEPTION -> error.invoke()
                    }
                }
            )
    }

    override fun loadFavoriteCollections(
        from: Int,
        perpage: Int,
        success: (EntityFavoriteCollectionsData, responseType: ResponseType) -> Unit,
        error: () -> Unit
    ): Disposable {
        // Unlike the update call, every failure here reaches the caller's error callback.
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
