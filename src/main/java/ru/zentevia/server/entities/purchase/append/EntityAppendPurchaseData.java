/*
 * Annotates a default payload with url append/purchase/ and carries one EntityAppendPurchase,
 * which Gson reads from the JSON key data.
 */
package ru.zentevia.server.entities.purchase.append;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/purchase/")
public class EntityAppendPurchaseData extends EntityDefaultData {
    /**
     * Stays null until a data key is read or the setter is called, and the getter does not guard
     * against that.
     */
    @SerializedName("data")
    private EntityAppendPurchase entityAppendPurchase;

    public EntityAppendPurchase getEntityAppendPurchase() {
        return entityAppendPurchase;
    }

    public void setEntityAppendPurchase(EntityAppendPurchase entityAppendPurchase) {
        this.entityAppendPurchase = entityAppendPurchase;
    }
}
