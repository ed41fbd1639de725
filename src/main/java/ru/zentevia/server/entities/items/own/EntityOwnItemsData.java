/*
 * Empty subclass of EntityMasterItemsData, tied to the server path get/ownitemsdrafts/ by its
 * annotation.
 */
package ru.zentevia.server.entities.items.own;

import ru.zentevia.server.entities.shop.get.EntityMasterItemsData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/ownitemsdrafts/")
public class EntityOwnItemsData extends EntityMasterItemsData {
}
