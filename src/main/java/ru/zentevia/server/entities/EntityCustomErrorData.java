/*
 * Response entity that adds a custom modal, read by Gson from the "data" key, to the common fields
 * of EntityDefaultData.
 */
package ru.zentevia.server.entities;

import ru.zentevia.core.networking.entities.EntityCustomModal;

import com.google.gson.annotations.SerializedName;

public class EntityCustomErrorData extends EntityDefaultData {
    @SerializedName("data")
    private EntityCustomModal customError;

    public EntityCustomModal getCustomError() {
        return customError;
    }

    public void setCustomError(EntityCustomModal customError) {
        this.customError = customError;
    }
}
