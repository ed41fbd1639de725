/*
 * Response wrapper that maps the JSON "data" object to EntityAppRatingAccess. Unlike the settings
 * and Google Plus wrappers, it creates no default, so the getter returns null when data is
 * missing.
 */
package ru.zentevia.core.networking.entities.rate;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/appratingaccess/")
public class EntityAppRatingAccessData extends EntityDefaultData {

    @SerializedName("data")
    private EntityAppRatingAccess entityAppRatingAccess;

    public EntityAppRatingAccessData() {
    }

    public EntityAppRatingAccess getEntityAppRatingAccess() {
        return entityAppRatingAccess;
    }

    public void setEntityAppRatingAccess(EntityAppRatingAccess entityAppRatingAccess) {
        this.entityAppRatingAccess = entityAppRatingAccess;
    }
}
