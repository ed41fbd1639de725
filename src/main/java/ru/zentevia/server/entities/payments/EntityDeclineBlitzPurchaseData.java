/*
 * Response wrapper for decline/blitzpurchase/ on the common-model EntityDefaultData. The data
 * field starts as an empty EntityDeclineBlitzPurchase until parsing or setData replaces it.
 */
package ru.zentevia.server.entities.payments;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "decline/blitzpurchase/")
public class EntityDeclineBlitzPurchaseData extends EntityDefaultData {

    private EntityDeclineBlitzPurchase data = new EntityDeclineBlitzPurchase();

    public EntityDeclineBlitzPurchase getData() {
        return data;
    }

    public void setData(EntityDeclineBlitzPurchase data) {
        this.data = data;
    }
}
