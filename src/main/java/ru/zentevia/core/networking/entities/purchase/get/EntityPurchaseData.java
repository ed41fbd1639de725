package ru.zentevia.core.networking.entities.purchase.get;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import unnamed.AlternateKey;
import server.ServerApiEntity;

@ServerApiEntity(url = "get/purchase/")
public class EntityPurchaseData extends EntityDefaultData {
    /**
     * Bound to the "data" key of the response; holds null until something assigns it.
     */
    @AlternateKey("data")
    private EntityPurchase entityPurchase;

    public EntityPurchase getEntityPurchase() {
        return entityPurchase;
    }

    public void setEntityPurchase(EntityPurchase entityPurchase) {
        this.entityPurchase = entityPurchase;
    }
}
