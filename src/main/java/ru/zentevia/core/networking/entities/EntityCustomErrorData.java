package ru.zentevia.core.networking.entities;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import unnamed.AlternateKey;

/**
 * The "data" key fills customError, which is null until set.
 */
public class EntityCustomErrorData extends EntityDefaultData {
    @AlternateKey("data")
    private EntityCustomModal customError;

    public EntityCustomModal getCustomError() {
        return customError;
    }

    public void setCustomError(EntityCustomModal customError) {
        this.customError = customError;
    }
}
