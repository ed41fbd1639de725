/*
 * A single publication as read from JSON. topic_info is read into an EntityTopicInfo and
 * topic_body into a raw string. Both fields start null and have plain accessors, and
 * EntityTopicData wraps one instance under data.
 */
package ru.zentevia.server.entities.topic;

import com.google.gson.annotations.SerializedName;

public class EntityTopic {

    /**
     * Информация о публикации
     */
    @SerializedName("topic_info")
    private EntityTopicInfo entityTopicInfo;

    /**
     * Тело публикации
     */
    @SerializedName("topic_body")
    private String topicBody;

    public EntityTopicInfo getEntityTopicInfo() {
        return entityTopicInfo;
    }

    public void setEntityTopicInfo(EntityTopicInfo entityTopicInfo) {
        this.entityTopicInfo = entityTopicInfo;
    }

    public String getTopicBody() {
        return topicBody;
    }

    public void setTopicBody(String topicBody) {
        this.topicBody = topicBody;
    }
}
