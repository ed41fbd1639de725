/*
 * Response model for the request tagged "get/favorite/", whose "data" object Gson parses into an
 * EntityFavorite.
 */
package ru.zentevia.core.networking.entities.favorites;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/favorite/")
public class EntityFavoriteData extends EntityDefaultData {

    /**
     * Null when "data" is missing from the body.
     */
    @SerializedName("data")
    private EntityFavorite entityFavorite;

    public void setEntityFavorite(EntityFavorite entityFavorite) {
        this.entityFavorite = entityFavorite;
    }

    public EntityFavorite getEntityFavorite() {
        return entityFavorite;
    }
}
