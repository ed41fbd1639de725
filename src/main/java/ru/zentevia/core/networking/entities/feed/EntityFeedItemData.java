/*
 * Wraps the list of feed items read from the JSON key "feed". The list stays null when the key is
 * absent, since no default is assigned.
 */
package ru.zentevia.core.networking.entities.feed;

import java.util.List;

/**
 * Класс сущности обертки сущности ленты пунктов персональной ленты.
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
        return "EntityFeedItemData{feed=" + feed + '}';
    }
}
