/*
 * Response for the message update call, with nothing beyond EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.messages.update;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/message/")
public class EntityUpdateMessageData extends EntityDefaultData {
}
