/*
 * Response to appending a message: the envelope from EntityDefaultData plus the JSON "data"
 * object, which Gson parses into an EntityAppendMessage.
 */
package ru.zentevia.core.networking.entities.messages.send;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Базовый объект-обертка на успешное добавление личного сообщения
 */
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
