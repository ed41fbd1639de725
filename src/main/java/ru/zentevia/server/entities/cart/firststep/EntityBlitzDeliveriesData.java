/*
 * Binds the get/blitzdelivery/ path to a class whose data key is read into an
 * EntityCartDeliveries, the same payload type used for the get/cartdelivery/ path.
 */
package ru.zentevia.server.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/blitzdelivery/")
public class EntityBlitzDeliveriesData extends EntityDefaultData {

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
