/*
 * Annotates the default payload with url finish/purchase/ and adds no fields.
 */
package ru.zentevia.server.entities.purchase.finish;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "finish/purchase/")
public class EntityFinishPurchaseData extends EntityDefaultData {
}
