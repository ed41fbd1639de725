/*
 * Contract for loading, refreshing and updating favorite collections, reporting results through
 * success and error callbacks; dispose releases any work an implementation still holds.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds

import server.ResponseType

interface FavoriteCollectionsModel {
    fun loadCollections(
        success: (EntityFavoriteCollectionsData?) -> Unit,
        error: () -> Unit
    )

    fun refreshList(
        success: (EntityFavoriteCollectionsData?) -> Unit,
        error: () -> Unit
    )

    /**
     * Takes the whole feed, whereas the repository variant needs only its id.
     */
    fun updateFavoriteCollections(
        feed: EntityFeeds,
        success: (EntityUpdateFavoriteCollectionsData?, ResponseType?) -> Unit,
        error: () -> Unit
    )

    fun dispose()
}
