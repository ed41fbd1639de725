/*
 * Holds a page of favorite topics from JSON: the articles list plus the two counts found and
 * totalFound, read and set through plain accessors.
 */
package ru.zentevia.core.networking.entities.favorites;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "FieldCanBeLocal", "RedundantSuppression"})
public class EntityFavoriteTopic {

    // Read from the key "articles"; it starts as an empty ArrayList, so a response without that
    // key still yields a list.
    @SerializedName("articles")
    private List<EntityFavoriteTopicItem> topics = new ArrayList<>();

    /**
     * Кол-во полученных топиков
     */
    private int found;

    /**
     * Всего объектов
     */
    @SerializedName("total_found")
    private int totalFound;


    public int getFound() {
        return found;
    }

    public List<EntityFavoriteTopicItem> getTopics() {
        return topics;
    }

    public int getTotalFound() {
        return totalFound;
    }

    public void setFound(int found) {
        this.found = found;
    }

    public void setTopics(List<EntityFavoriteTopicItem> topics) {
        this.topics = topics;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }
}
