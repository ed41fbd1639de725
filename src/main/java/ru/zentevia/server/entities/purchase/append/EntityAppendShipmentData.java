/*
 * Annotates a default payload with url append/shipment/ and holds one EntityAppendShipment, which
 * Gson fills from the JSON key data.
 */
package ru.zentevia.server.entities.purchase.append;

import ru.zentevia.core.networking.entities.purchase.append.EntityAppendShipment;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/shipment/")
public class EntityAppendShipmentData extends EntityDefaultData {
    /**
     * Reached only through setData and getData, and null until a data key is read or setData runs.
     */
    @SerializedName("data")
    private EntityAppendShipment mAppendShipment;

    public void setData(EntityAppendShipment mAppendShipment) {
        this.mAppendShipment = mAppendShipment;
    }

    public EntityAppendShipment getData() {
        return mAppendShipment;
    }
}
