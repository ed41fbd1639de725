/*
 * Response type tagged with the "update/currency/" path, adding no fields to EntityDefaultData.
 */
package ru.zentevia.server.entities.currency.update;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/currency/")
public class EntityUpdateCurrencyData extends EntityDefaultData {
}
