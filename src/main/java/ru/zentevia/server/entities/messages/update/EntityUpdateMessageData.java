/*
 * Tags the inherited EntityDefaultData shape with the update/message/ URL and adds nothing.
 */
package ru.zentevia.server.entities.messages.update;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/message/")
public class EntityUpdateMessageData extends EntityDefaultData {

}
