/*
 * Tags the inherited EntityDefaultData shape with the delete/messages/ URL and declares nothing
 * else.
 */
package ru.zentevia.server.entities.messages.remove;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "delete/messages/")
public class EntityRemoveMassageData extends EntityDefaultData {
}
