/*
 * Uses the same inherited EntityMessagesData shape as the purchase variant, tagged with the
 * get/messages/ URL instead.
 */
package ru.zentevia.server.entities.messages.get.simple;

import ru.zentevia.server.entities.messages.get.EntityMessagesData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/messages/")
public class EntityMessageData extends EntityMessagesData {
}
