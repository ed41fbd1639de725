package ru.zentevia.core.networking.entities.shop.get.own;

import ru.zentevia.core.networking.entities.shop.get.EntityMasterItemsData;

import server.ServerApiEntity;

/**
 * Содержит список работ
 */
@ServerApiEntity(url = "get/ownshop/")
public class EntityOwnShopData extends EntityMasterItemsData {
}
