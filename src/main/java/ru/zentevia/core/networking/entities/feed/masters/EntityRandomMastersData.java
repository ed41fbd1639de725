/*
 * Response model for the request tagged "get/relevantmasters/"; Gson parses its "data" object into
 * an EntityRandomMasters.
 */
package ru.zentevia.core.networking.entities.feed.masters;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/relevantmasters/")
public class EntityRandomMastersData extends EntityDefaultData {

    /**
     * Stays null when the body has no "data" key, since it has no initializer.
     */
    @SerializedName("data")
    private EntityRandomMasters entityRandomMasters;

    public EntityRandomMasters getEntityRandomMasters() {
        return entityRandomMasters;
    }

    public void setEntityRandomMasters(EntityRandomMasters entityRandomMasters) {
        this.entityRandomMasters = entityRandomMasters;
    }
}
