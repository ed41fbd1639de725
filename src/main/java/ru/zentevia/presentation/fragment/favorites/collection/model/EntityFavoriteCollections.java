/*
 * Wraps the list of feed entries built from favorite collections, under the JSON key items.
 */
package ru.zentevia.presentation.fragment.favorites.collection.model;

import java.util.List;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;

import com.google.gson.annotations.SerializedName;

public final class EntityFavoriteCollections {
    @SerializedName("items")
    private List<? extends EntityFeeds> collections;

    @SuppressWarnings("unchecked")
    public List<EntityFeeds> getCollections() {
        // Unchecked cast of the stored list itself, not a copy. It returns null if no list was
        // set.
        return (List<EntityFeeds>) this.collections;
    }

    public void setCollections(List<? extends EntityFeeds> collections) {
        this.collections = collections;
    }
}
