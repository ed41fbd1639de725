/*
 * Response envelope whose "data" object is parsed into an EntityCollages, next to whatever
 * EntityDefaultData maps from the same response.
 */
package ru.zentevia.core.networking.entities.collage;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public class EntityCollagesData extends EntityDefaultData {

    @SerializedName(value = "data")
    private EntityCollages entityCollages;

    public EntityCollages getEntityCollages() {
        return entityCollages;
    }

    public void setEntityCollages(EntityCollages entityCollages) {
        this.entityCollages = entityCollages;
    }
}
