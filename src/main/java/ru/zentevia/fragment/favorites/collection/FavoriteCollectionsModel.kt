/*
 * Contract the view model relies on for paged loading of favorite collections, reloading from the
 * first page and updating one feed, with results sent to success or error callbacks; dispose stops
 * pending loading.
 */
package ru.zentevia.fragment.favorites.collection

import ru.zentevia.server.entities.feed.fromid.EntityFeeds

import server.ResponseType

interface FavoriteCollectionsModel {
    fun loadCollections(success: (EntityFavoriteCollectionsData) -> Unit, error: () -> Unit)
    fun refreshList(success: (EntityFavoriteCollectionsData) -> Unit, error: () -> Unit)
    fun updateFavoriteCollections(feed: EntityFeeds, success: (EntityUpdateFavoriteCollectionsData, ResponseType) -> Unit,
                                                            error: () -> Unit)
    fun dispose()
}
