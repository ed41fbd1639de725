/*
 * Wraps the minimum-price modal payload: the object under data is read into
 * EntityErrorModalFroMinPrice, and no ServerApiEntity path is attached to this class.
 */
package ru.zentevia.server.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityErrorModalFroMinPriceData extends EntityDefaultData {

    /**
     * Null when the JSON has no data object.
     */
    @SerializedName("data")
    private EntityErrorModalFroMinPrice errorModalFroMinPriceData;

    public EntityErrorModalFroMinPrice getErrorModalFroMinPriceData() {
        return errorModalFroMinPriceData;
    }

    public void setErrorModalFroMinPriceData(EntityErrorModalFroMinPrice errorModalFroMinPriceData) {
        this.errorModalFroMinPriceData = errorModalFroMinPriceData;
    }
}
