/*
 * Wraps a feed entry as a favorite-topic item, copying the first news item's id plus the feed's
 * type, author, description and deleted flag, and keeps the deleted state of both objects in step.
 * Kotlin's @Transient makes the feed a transient JVM field, which Gson skips by default.
 */
package ru.zentevia.fragment.favorites.collection

import ru.zentevia.server.entities.favorites.EntityFavoriteTopicItem
import ru.zentevia.server.entities.feed.fromid.EntityFeeds
import ru.zentevia.server.entities.feed.fromid.EntityNewFeed

class EntityCollectionTopicItem(@Transient val feed: EntityFeeds) : EntityFavoriteTopicItem() {

    init {
        // Requires news to be non-empty with an EntityNewFeed first, or this line throws.
        topicId = (feed.news[0] as EntityNewFeed).itemId
        contentType = feed.feedType
        userId = feed.userId
        userName = feed.userName
        topicName = feed.description
        markAsDeleted(feed.isDeleted)
    }

    override fun markAsDeleted(isDeleted: Boolean) {
        super.markAsDeleted(isDeleted)

        feed.markAsDeleted(isDeleted)
    }
}
