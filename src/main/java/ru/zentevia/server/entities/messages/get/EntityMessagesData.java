/*
 * Response wrapper whose JSON data object is read into an EntityMessages; it carries no server
 * path annotation.
 */
package ru.zentevia.server.entities.messages.get;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityMessagesData extends EntityDefaultData {

    /**
     * Needed because the field name differs from the JSON key data.
     */
    @SerializedName("data")
    private EntityMessages entityMessages;

    public EntityMessages getEntityMessages() {
        return entityMessages;
    }

    public void setEntityMessages(EntityMessages entityMessages) {
        this.entityMessages = entityMessages;
    }
}
