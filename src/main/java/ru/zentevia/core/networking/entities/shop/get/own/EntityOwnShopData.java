package ru.zentevia.core.networking.entities.shop.get.own;

import ru.zentevia.core.networking.entities.shop.get.EntityMasterItemsData;

/**
 * Содержит список работ
 */
public class EntityOwnShopData extends EntityMasterItemsData {
}
