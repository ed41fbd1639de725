/*
 * Shared parent of the purchase and plain message-list responses; it maps the JSON "data" object
 * onto entityMessages but carries no server path of its own.
 */
package ru.zentevia.core.networking.entities.messages.get;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

public class EntityMessagesData extends EntityDefaultData {

    @SerializedName("data")
    private EntityMessages entityMessages;

    public EntityMessages getEntityMessages() {
        return entityMessages;
    }

    public void setEntityMessages(EntityMessages entityMessages) {
        this.entityMessages = entityMessages;
    }
}
