package ru.zentevia.core.networking.entities.settings;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Установка страны доставки
 */
@ServerApiEntity(url = "update/shipcountry/")
public class EntityUpdateShippingCountyData extends EntityDefaultData {
}
