/*
 * Shop listing response tagged with url "get/shop/". It reuses the "data" mapping inherited from
 * EntityMasterItemsData.
 */
package ru.zentevia.server.entities.shop.get.master;

import ru.zentevia.server.entities.shop.get.EntityMasterItemsData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/shop/")
public class EntityMasterShopData extends EntityMasterItemsData {
}
