/*
 * Holds the favorite-topics payload: two counters and the topic list, which Gson binds from the
 * "total_found", "found" and "topics" keys.
 */
package ru.zentevia.server.entities.favorites;

import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 *  Данные из ответа с топиками, в которые были добавлены изделия
 * */

public class EntityFavoriteTopic {
    /**
     * The JSON key is snake_case, so the annotation is needed here, while "found" maps by field
     * name. Both counters are 0 when their keys are absent.
     */
    @SerializedName("total_found")
    private int totalFound;
    private int found;
    /**
     * Starts as an empty list, so getTopics() gives an empty list rather than null when the reply
     * omits "topics". An explicit null or setTopics(null) replaces it.
     */
    private ArrayList<EntityFavoriteTopicItem> topics = new ArrayList<>();

    public int getTotalFound() {
        return totalFound;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }

    public ArrayList<EntityFavoriteTopicItem> getTopics() {
        return topics;
    }

    public void setTopics(ArrayList<EntityFavoriteTopicItem> topics) {
        this.topics = topics;
    }

    public int getFound() {
        return found;
    }

    public void setFound(int found) {
        this.found = found;
    }
}
