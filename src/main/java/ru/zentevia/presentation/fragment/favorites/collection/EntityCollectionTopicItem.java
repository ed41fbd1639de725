/*
 * Wraps a feed entry as a favorite-topic item. It copies the topic id from the first news entry,
 * along with the type, user and description, and keeps the deleted flag of the item and the feed
 * entry in step.
 */
package ru.zentevia.presentation.fragment.favorites.collection;

import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem;
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;

public final class EntityCollectionTopicItem extends EntityFavoriteTopicItem {

    public final transient EntityFeeds feeds;

    public EntityCollectionTopicItem(EntityFeeds feeds) {
        this.feeds = feeds;
        // Needs at least one news entry, because get(0) throws on an empty list.
        this.setTopicId(feeds.getNews().get(0).getItemId());
        this.setContentType(feeds.getFeedType());
        this.setUserId(feeds.getUserId());
        this.setUserName(feeds.getUserName());
        this.setTopicName(feeds.getDescription());
        // This call runs the override below, which also writes to feeds, so feeds must already be
        // assigned by this point.
        this.markAsDeleted(feeds.isDeleted());
    }

    @Override
    public void markAsDeleted(boolean deleted) {
        super.markAsDeleted(deleted);
        feeds.markAsDeleted(deleted);
    }
}
