/*
 * Model tied by ServerApiEntity to the get/ownshop/ url; it adds nothing and takes all its fields
 * and behaviour from EntityMasterItemsData.
 */
package ru.zentevia.server.entities.shop.get.own;

import ru.zentevia.server.entities.shop.get.EntityMasterItemsData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/ownshop/")
public class EntityOwnShopData extends EntityMasterItemsData {
}
