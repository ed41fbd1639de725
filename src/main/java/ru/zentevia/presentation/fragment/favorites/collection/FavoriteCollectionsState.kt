/*
 * UI state for the favourite-collections list; removeCollectionId -1 means no removal is pending,
 * totalFound feeds the adapter's total.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds

data class FavoriteCollectionsState(
    val isLoading: Boolean = false,
    val withError: Boolean = false,
    val removeCollectionId: Long = -1L,
    val totalFound: Int = 0,
    val feeds: List<EntityFeeds>? = null,
    val refresh: Boolean = false,
)
