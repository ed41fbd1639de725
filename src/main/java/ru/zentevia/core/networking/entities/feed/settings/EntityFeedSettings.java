/*
 * Holds four integer feed settings (items, topics, events, gallery) behind plain getters and
 * setters. Each value stays 0 until set. The class implements Serializable, so instances can go
 * through standard Java serialization.
 */
package ru.zentevia.core.networking.entities.feed.settings;

import java.io.Serializable;

public class EntityFeedSettings implements Serializable {

    private int items;
    private int topics;
    private int events;
    private int gallery;

    public int getEvents() {
        return events;
    }

    public int getGallery() {
        return gallery;
    }

    public int getItems() {
        return items;
    }

    public int getTopics() {
        return topics;
    }

    public void setEvents(int events) {
        this.events = events;
    }

    public void setGallery(int gallery) {
        this.gallery = gallery;
    }

    public void setItems(int items) {
        this.items = items;
    }

    public void setTopics(int topics) {
        this.topics = topics;
    }
}
