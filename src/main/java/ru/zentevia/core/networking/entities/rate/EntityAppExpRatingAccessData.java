/*
 * Response wrapper whose JSON "data" object is parsed into EntityAppExpRatingAccess. There is no
 * default instance, so the getter returns null when the response has no data key.
 */
package ru.zentevia.core.networking.entities.rate;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/appexpratingaccess/")
public class EntityAppExpRatingAccessData extends EntityDefaultData {

    @SerializedName("data")
    private EntityAppExpRatingAccess entityAppExpRatingAccess;

    /**
     * No-argument constructor for Gson that leaves the nested object unset.
     */
    public EntityAppExpRatingAccessData() {
    }

    public EntityAppExpRatingAccess getEntityAppExpRatingAccess() {
        return entityAppExpRatingAccess;
    }

    public void setEntityAppExpRatingAccess(EntityAppExpRatingAccess entityAppExpRatingAccess) {
        this.entityAppExpRatingAccess = entityAppExpRatingAccess;
    }


}
