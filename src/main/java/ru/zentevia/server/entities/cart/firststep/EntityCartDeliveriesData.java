/*
 * Binds the get/cartdelivery/ path to a class whose data key is read into EntityCartDeliveries,
 * the same payload type as the get/blitzdelivery/ class.
 */
package ru.zentevia.server.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/cartdelivery/")
public class EntityCartDeliveriesData extends EntityDefaultData {

    /**
     * Null when the JSON has no data object.
     */
    @SerializedName("data")
    private EntityCartDeliveries entityCartDeliveries;

    public EntityCartDeliveries getEntityCartDeliveries() {
        return entityCartDeliveries;
    }

    public void setEntityCartDeliveries(EntityCartDeliveries entityCartDeliveries) {
        this.entityCartDeliveries = entityCartDeliveries;
    }
}
