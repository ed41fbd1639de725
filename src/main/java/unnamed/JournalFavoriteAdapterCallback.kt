/*
 * Stands in for the JournalFavoriteAdapterCallback type JournalFavoriteAdapter takes: the members
 * its item listener calls.
 */
package unnamed

import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem

interface JournalFavoriteAdapterCallback {
    fun onShowCommentsClick(item: EntityFavoriteTopicItem)
    fun onChangeFavoriteClick(item: EntityFavoriteTopicItem)
    fun onItemClick(item: EntityFavoriteTopicItem)
    fun onLongClick(item: EntityFavoriteTopicItem)
    fun onLikeClick(item: EntityFavoriteTopicItem)
}
