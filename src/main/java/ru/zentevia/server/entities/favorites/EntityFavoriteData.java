/*
 * Maps the favorites reply. The JSON "data" object becomes an EntityFavorite, and the status
 * fields come from EntityDefaultData. getEntityFavorite() returns null when the reply has no
 * "data" key.
 */
package ru.zentevia.server.entities.favorites;

import ru.zentevia.core.networking.entities.favorites.EntityFavorite;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 *  Запрос на получение избранного
 * */

@ServerApiEntity(url = "get/favorite/")
public class EntityFavoriteData extends EntityDefaultData {
    @SerializedName("data")
    private EntityFavorite entityFavorite;

    public void setEntityFavorite(EntityFavorite entityFavorite) {
        this.entityFavorite = entityFavorite;
    }

    public EntityFavorite getEntityFavorite() {
        return entityFavorite;
    }
}
