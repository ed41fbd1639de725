/*
 * A response envelope whose "data" key holds an EntityWorkData payload.
 */
package ru.zentevia.common.model.itemEntity;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public class EntityWork extends EntityDefaultData {

    /**
     * Stays null when the response has no "data" key.
     */
    @SerializedName("data")
    private EntityWorkData entityWorkData;

    public EntityWorkData getEntityWorkData() {
        return entityWorkData;
    }

    public void setEntityWorkData(EntityWorkData entityWorkData) {
        this.entityWorkData = entityWorkData;
    }
}
