/*
 * Annotates the default payload with url accept/purchase/ and adds no fields.
 */
package ru.zentevia.server.entities.purchase.accept;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "accept/purchase/")
public class EntityAcceptPurchaseData extends EntityDefaultData {

}
