/*
 * Marks the inherited EntityMessagesData shape with the get/purchasemessages/ URL and adds no
 * fields.
 */
package ru.zentevia.server.entities.messages.get.purchase;

import ru.zentevia.server.entities.messages.get.EntityMessagesData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/purchasemessages/")
public class EntityPurchaseMessage extends EntityMessagesData {

}
