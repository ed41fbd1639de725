/*
 * Model tied to the get/topic/ url. The data object becomes an EntityTopic, so the body is reached
 * through getEntityTopic().getTopicBody(), and the first step is null if data was missing.
 */
package ru.zentevia.server.entities.topic;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Просмотр публикаций
 */

@ServerApiEntity(url = "get/topic/")
public class EntityTopicData extends EntityDefaultData {

    @SerializedName("data")
    private EntityTopic entityTopic;

    public EntityTopic getEntityTopic() {
        return entityTopic;
    }

    public void setEntityTopic(EntityTopic entityTopic) {
        this.entityTopic = entityTopic;
    }
}
