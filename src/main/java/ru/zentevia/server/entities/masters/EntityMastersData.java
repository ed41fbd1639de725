/*
 * Search response wrapper tied to the server path find/mastersbyname/, whose JSON data object Gson
 * reads into an EntityMasters.
 */
package ru.zentevia.server.entities.masters;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Поле data возварта от сервера при результате поиска мастеров.
 */
@ServerApiEntity(url = "find/mastersbyname/")
public class EntityMastersData extends EntityDefaultData {

    /**
     * The annotation is needed because the Java field name differs from the JSON key data; without
     * it Gson would look for entityMasters.
     */
    @SerializedName("data")
    private EntityMasters entityMasters;

    public EntityMasters getEntityMasters() {
        return entityMasters;
    }

    public void setEntityMasters(EntityMasters entityMasters) {
        this.entityMasters = entityMasters;
    }
}
