/*
 * Holds four feed settings numbers: items, topics, gallery and events. None has a SerializedName,
 * so their keys come from the field names through the Gson naming policy in use. Any missing key
 * leaves its value at 0.
 */
package ru.zentevia.server.entities.feed.settings;

public class EntityFeedSettings {

    private int items;

    private int topics;

    private int gallery;

    private int events;

    public int getItems() {
        return items;
    }

    public void setItems(int items) {
        this.items = items;
    }

    public int getTopics() {
        return topics;
    }

    public void setTopics(int topics) {
        this.topics = topics;
    }

    public int getGallery() {
        return gallery;
    }

    public void setGallery(int gallery) {
        this.gallery = gallery;
    }

    public int getEvents() {
        return events;
    }

    public void setEvents(int events) {
        this.events = events;
    }
}
