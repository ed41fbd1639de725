package ru.zentevia.core.networking.entities.topic;

import com.google.gson.annotations.SerializedName;

/**
 * Written from the keys of the favourite-topic answer (data/blogs RemoveFromFavouriteDataResponse):
 * the topic and its favourite flag as 1/0.
 */
public class EntityUpdateFavoriteTopic {
    @SerializedName("topic_id")
    private long topicId;
    private int favorite;

    public long getTopicId() { return topicId; }
    public void setTopicId(long topicId) { this.topicId = topicId; }
    public int getFavorite() { return favorite; }
    public void setFavorite(int favorite) { this.favorite = favorite; }
}
