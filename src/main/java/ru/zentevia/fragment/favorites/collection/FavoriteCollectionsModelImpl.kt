/*
 * Pages through favorite collections from a repository, keeping a page counter that moves forward
 * only after a successful load. Refreshing cancels the current load and resets the counter, and
 * updates are delegated by feed id.
 */
@file:JvmName("FavoriteCollectionsModelKt")

package ru.zentevia.fragment.favorites.collection

import io.reactivex.disposables.Disposable

import ru.zentevia.server.entities.feed.fromid.EntityFeeds

import server.ResponseType

private const val PER_PAGE = 10

class FavoriteCollectionsModelImpl(private val repository: FavoriteCollectionsRepository): FavoriteCollectionsModel {
    /**
     * A failed load leaves this unchanged, so the same page is requested again. For example, after
     * two successful loads the next request starts at offset 20.
     */
    private var pageRequest = 0
    private var loadCollectionsCall: Disposable? = null

    override fun updateFavoriteCollections(feed: EntityFeeds,
                               success: (EntityUpdateFavoriteCollectionsData, ResponseType) -> Unit,
                               error: () -> Unit) {
        // The returned Disposable is not kept, so dispose does not affect this request.
        repository.updateFavoriteCollections(feed.feedId, { data, responseType -> success(data, responseType) },
                { error() })
    }

    override fun refreshList(success: (EntityFavoriteCollectionsData) -> Unit, error: () -> Unit) {
        // Disposing first stops an earlier load from raising the counter after the reset.
        loadCollectionsCall?.dispose()
        pageRequest = 0
        loadCollections(success, error)
    }

    override fun loadCollections(success: (EntityFavoriteCollectionsData) -> Unit, error: () -> Unit) {
        loadCollectionsCall = repository.loadFavoriteCollections(
                pageRequest * PER_PAGE, PER_PAGE,
                { data, _ ->
                    pageRequest++
                    success(data)
                },
                { error() })
    }

    override fun dispose() {
        loadCollectionsCall?.dispose()
    }

}
