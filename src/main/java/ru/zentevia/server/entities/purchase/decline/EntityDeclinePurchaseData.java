/*
 * Annotates the default payload with url decline/purchase/ and adds no fields.
 */
package ru.zentevia.server.entities.purchase.decline;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "decline/purchase/")
public class EntityDeclinePurchaseData extends EntityDefaultData {
}
