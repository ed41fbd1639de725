/*
 * Response wrapper for the "get/followers/" endpoint. Gson fills the user info from "user_info"
 * and the followers payload from "data".
 */
package ru.zentevia.core.networking.entities.followers;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.defaultEntity.EntityNew;

import com.google.gson.annotations.SerializedName;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/followers/")
public class EntityFollowersData extends EntityDefaultData {

    @SerializedName(value = "user_info")
    private EntityNew entityNew;

    @SerializedName(value = "data")
    private EntityFollowers followers;


    /**
     * Overrides the base accessors and reads this class's own field, which Gson fills from
     * "user_info".
     */
    @Override
    public EntityNew getEntityNew() {
        return entityNew;
    }

    public EntityFollowers getFollowers() {
        return followers;
    }

    /**
     * Writes only this class's field, which is the one getEntityNew above returns.
     */
    @Override
    public void setEntityNew(EntityNew entityNew) {
        this.entityNew = entityNew;
    }

    public void setFollowers(EntityFollowers followers) {
        this.followers = followers;
    }
}
