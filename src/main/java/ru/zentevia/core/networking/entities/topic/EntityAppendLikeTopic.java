package ru.zentevia.core.networking.entities.topic;

import com.google.gson.annotations.SerializedName;

/**
 * Written from the keys of the like-topic answer (data/blogs AddLikeTopicDataResponse): the topic
 * and its like count.
 */
public class EntityAppendLikeTopic {
    @SerializedName("topic_id")
    private long topicId;
    private int likes;

    public long getTopicId() { return topicId; }
    public void setTopicId(long topicId) { this.topicId = topicId; }
    public int getLikes() { return likes; }
    public void setLikes(int likes) { this.likes = likes; }
}
