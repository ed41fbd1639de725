/*
 * Response model for "get/favoritetopics/" in which Gson maps the "data" object to an
 * EntityFavoriteTopic, read and replaced through the accessor pair.
 */
package ru.zentevia.core.networking.entities.favorites;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/favoritetopics/")
public class EntityFavoriteTopicData extends EntityDefaultData {
    /**
     * Has no initializer, so it remains null if the response has no "data" key.
     */
    @SerializedName("data")
    private EntityFavoriteTopic entityFavoriteTopic;

    public EntityFavoriteTopic getEntityFavoriteTopic() {
        return entityFavoriteTopic;
    }

    public void setEntityFavoriteTopic(EntityFavoriteTopic entityFavoriteTopic) {
        this.entityFavoriteTopic = entityFavoriteTopic;
    }
}
