/*
 * Holds one immutable screen snapshot for render. removeCollectionId defaults to -1 and feeds to
 * null until data arrives.
 */
package ru.zentevia.fragment.favorites.collection

import ru.zentevia.server.entities.feed.fromid.EntityFeeds

data class FavoriteCollectionsState(
    val isLoading: Boolean = false,
    val withError: Boolean = false,
    val removeCollectionId: Long = -1L,
    val totalFound: Int = 0,
    val feeds: List<EntityFeeds>? = null,
    val refresh: Boolean = false
)
