package ru.zentevia.core.networking.entities.messages.get.purchase;

import ru.zentevia.core.networking.entities.messages.get.EntityMessagesData;

import server.ServerApiEntity;

/**
 * Purchase API message object
 * it's already fill with default server data from {@link ru.zentevia.common.model.defaultEntity.EntityDefaultData class}
 * extend data fill with data from parents
 * {@link ru.zentevia.core.networking.entities.messages.get.EntityMessagesData class}
 * if you need just simple messages data
 * {@link ru.zentevia.core.networking.entities.messages.get.simple.EntityMessageData}
 */

@ServerApiEntity(url = "get/purchasemessages/")
public class EntityPurchaseMessage extends EntityMessagesData {
}
