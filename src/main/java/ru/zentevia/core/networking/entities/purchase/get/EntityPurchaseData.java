/*
 * Tied by its annotation to the "get/purchase/" url, it adds the purchase under the "data" key to
 * the inherited fields. The purchase stays null until Gson or the setter fills it.
 */
package ru.zentevia.core.networking.entities.purchase.get;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;
import server.ServerApiEntity;

@ServerApiEntity(url = "get/purchase/")
public class EntityPurchaseData extends EntityDefaultData {
    @SerializedName("data")
    private EntityPurchase entityPurchase;

    public EntityPurchase getEntityPurchase() {
        return entityPurchase;
    }

    public void setEntityPurchase(EntityPurchase entityPurchase) {
        this.entityPurchase = entityPurchase;
    }
}
