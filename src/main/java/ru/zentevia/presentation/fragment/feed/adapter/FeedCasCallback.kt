package ru.zentevia.presentation.fragment.feed.adapter

import ru.zentevia.common.model.itemEntity.EntityWorkInfo

/**
 * Favourite toggles of the works in the feed's CAS block: the work and its new state.
 */
interface FeedCasCallback {
    fun onFavoriteClick(work: EntityWorkInfo, isInFavorite: Boolean)
}
