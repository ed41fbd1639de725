/*
 * Response wrapper tagged with get/rubrics/ whose data key is a JSON array read into a list of
 * support topics. No default is assigned, so the list is null until it is deserialised or set.
 */
package ru.zentevia.core.networking.entities.support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url="get/rubrics/")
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
