/*
 * Response for accepting a purchase; it adds no fields to EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.purchase.accept;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "accept/purchase/")
public class EntityAcceptPurchaseData extends EntityDefaultData {
}
