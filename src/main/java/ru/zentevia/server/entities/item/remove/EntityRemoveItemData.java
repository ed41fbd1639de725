/*
 * Response wrapper bound to the "delete/item/" path; it adds no fields to EntityDefaultData.
 */
package ru.zentevia.server.entities.item.remove;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "delete/item/")
public class EntityRemoveItemData extends EntityDefaultData {

}
