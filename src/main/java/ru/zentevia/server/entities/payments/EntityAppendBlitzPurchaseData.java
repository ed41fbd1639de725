/*
 * Same wrapper pattern as the accept response, with an EntityAppendBlitzPurchase preset under
 * data. Unlike the accept and decline wrappers, it carries no ServerApiEntity URL.
 */
package ru.zentevia.server.entities.payments;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

public class EntityAppendBlitzPurchaseData extends EntityDefaultData {

    @SerializedName("data")
    private EntityAppendBlitzPurchase data = new EntityAppendBlitzPurchase();

    public EntityAppendBlitzPurchase getData() {
        return data;
    }

    public void setData(EntityAppendBlitzPurchase data) {
        this.data = data;
    }
}
