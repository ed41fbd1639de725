package ru.zentevia.core.networking.entities.settings;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

/**
 * Установка страны доставки
 */
public class EntityUpdateShippingCountyData extends EntityDefaultData {
}
