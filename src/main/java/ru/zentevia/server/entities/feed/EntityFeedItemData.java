/*
 * Wraps the feed list that EntityFeedData keeps under "data". Gson binds the "feed" array by field
 * name into a list of EntityFeedItem.
 */
package ru.zentevia.server.entities.feed;

import ru.zentevia.core.networking.entities.feed.EntityFeedItem;

import java.util.List;

/**
 * Обертка для списка EntityFeedItem (для EntityFeedData)
 */

public class EntityFeedItemData {
    private List<EntityFeedItem> feed;

    public List<EntityFeedItem> getFeed() {
        return feed;
    }

    public void setFeed(List<EntityFeedItem> feed) {
        this.feed = feed;
    }

    @Override
    public String toString() {
        // Delegates to the list's toString(), which prints each item in turn. A null list prints
        // as feed=null.
        return "EntityFeedItemData{" +
                "feed=" + feed +
                '}';
    }
}
