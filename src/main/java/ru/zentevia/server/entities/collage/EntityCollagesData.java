/*
 * Wraps the collage reply, adding the EntityCollages object read from "data" to the shared
 * EntityDefaultData fields.
 */
package ru.zentevia.server.entities.collage;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityCollagesData extends EntityDefaultData {

    @SerializedName("data")
    private EntityCollages entityCollages;

    public EntityCollages getEntityCollages() {
        return entityCollages;
    }

    public void setEntityCollages(EntityCollages entityCollages) {
        this.entityCollages = entityCollages;
    }
}
