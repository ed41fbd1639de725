package ru.zentevia.core.networking.entities.currency.update;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

/**
 * Declares nothing extra, so only base-class fields get parsed.
 */
public class EntityUpdateCurrencyData extends EntityDefaultData {
}
