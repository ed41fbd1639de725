/*
 * Response model for "update/currency/" with no fields beyond those of EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.currency.update;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/currency/")
public class EntityUpdateCurrencyData extends EntityDefaultData {
}
