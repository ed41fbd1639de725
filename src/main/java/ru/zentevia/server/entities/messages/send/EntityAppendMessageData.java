/*
 * Response wrapper for the append/message/ URL. It is the EntityDefaultData base plus one
 * EntityAppendMessage read from the JSON data key. That message stays null until Gson finds the
 * key or setEntityAppendMessage is called.
 */
package ru.zentevia.server.entities.messages.send;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/message/")
public class EntityAppendMessageData extends EntityDefaultData {
    @SerializedName("data")
    private EntityAppendMessage entityAppendMessage;

    public EntityAppendMessage getEntityAppendMessage() {
        return entityAppendMessage;
    }

    public void setEntityAppendMessage(EntityAppendMessage entityAppendMessage) {
        this.entityAppendMessage = entityAppendMessage;
    }
}
