/*
 * Model tied to the get/rubrics/ url that reads the data array into a list of EntitySupportTopic.
 * The list has no initializer, so the getter returns null unless the payload carried data or the
 * setter was called. The setter stores the given list without copying it.
 */
package ru.zentevia.server.entities.support;

import ru.zentevia.core.networking.entities.support.EntitySupportTopic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Топики поддержки
 */

@ServerApiEntity(url = "get/rubrics/")
public class EntitySupportTopicData extends EntityDefaultData {

    @SerializedName("data")
    private List<EntitySupportTopic> entitySupportTopics;

    public List<EntitySupportTopic> getEntitySupportTopics() {
        return entitySupportTopics;
    }

    public void setEntitySupportTopics(List<EntitySupportTopic> entitySupportTopics) {
        this.entitySupportTopics = entitySupportTopics;
    }
}
