package ru.zentevia.core.networking.entities.messages.get.simple;

import ru.zentevia.core.networking.entities.messages.get.EntityMessagesData;

import server.ServerApiEntity;

/**
 * Base entity object which is server response on message data request
 */
@ServerApiEntity(url = "get/messages/")
public class EntityMessageData extends EntityMessagesData {
}
