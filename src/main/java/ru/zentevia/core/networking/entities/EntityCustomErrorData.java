/*
 * Extends the default entity with a payload under the data key, which Gson maps to an
 * EntityCustomModal; the field is null when the response has no data key.
 */
package ru.zentevia.core.networking.entities;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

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
