/*
 * Response wrapper for get/relevantmasters/. On top of EntityDefaultData it carries the masters
 * payload that Gson reads from the data key, which is null when that key is absent.
 */
package ru.zentevia.server.entities.feed.masters;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/relevantmasters/")
public class EntityRandomMastersData extends EntityDefaultData {

    @SerializedName("data")
    private EntityRandomMasters entityRandomMasters;

    public EntityRandomMasters getEntityRandomMasters() {
        return entityRandomMasters;
    }

    public void setEntityRandomMasters(EntityRandomMasters entityRandomMasters) {
        this.entityRandomMasters = entityRandomMasters;
    }
}
