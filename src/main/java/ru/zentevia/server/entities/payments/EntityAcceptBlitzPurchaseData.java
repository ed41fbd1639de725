/*
 * Response wrapper for accept/blitzpurchase/ built on the common-model EntityDefaultData. Its data
 * field starts as an empty EntityAcceptBlitzPurchase and is matched to JSON by field name.
 */
package ru.zentevia.server.entities.payments;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "accept/blitzpurchase/")
public class EntityAcceptBlitzPurchaseData extends EntityDefaultData {

    private EntityAcceptBlitzPurchase data = new EntityAcceptBlitzPurchase();

    public EntityAcceptBlitzPurchase getData() {
        return data;
    }

    public void setData(EntityAcceptBlitzPurchase data) {
        this.data = data;
    }
}
