/*
 * Tied by its annotation to the "append/shipment/" url, it adds one shipment object under the
 * "data" key to the inherited fields, read and replaced through getData and setData.
 */
package ru.zentevia.core.networking.entities.purchase.append;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;
import server.ServerApiEntity;

@ServerApiEntity(url = "append/shipment/")
public class EntityAppendShipmentData extends EntityDefaultData {

    @SerializedName("data")
    private EntityAppendShipment mAppendShipment;

    public EntityAppendShipment getData() {
        return mAppendShipment;
    }

    public void setData(EntityAppendShipment mAppendShipment) {
        this.mAppendShipment = mAppendShipment;
    }
}
