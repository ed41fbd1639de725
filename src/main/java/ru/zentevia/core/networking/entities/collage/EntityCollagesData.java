package ru.zentevia.core.networking.entities.collage;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import unnamed.AlternateKey;

/**
 * Wraps EntityCollages under "data" beside the EntityDefaultData fields; the payload is null until
 * set.
 */
public class EntityCollagesData extends EntityDefaultData {

    @AlternateKey(value = "data")
    private EntityCollages entityCollages;

    public EntityCollages getEntityCollages() {
        return entityCollages;
    }

    public void setEntityCollages(EntityCollages entityCollages) {
        this.entityCollages = entityCollages;
    }
}
