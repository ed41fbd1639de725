/*
 * Model tied to the update/favoritetopic/ url. It reads the data object into
 * EntityUpdateFavoriteTopic, alongside the fields inherited from EntityDefaultData. The field has
 * no initializer, so the getter returns null when the payload lacks data, and the setter
 * overwrites whatever was parsed.
 */
package ru.zentevia.server.entities.topic;

import ru.zentevia.core.networking.entities.topic.EntityUpdateFavoriteTopic;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Добавить/убрать публикацию в избранные
 */

@ServerApiEntity(url = "update/favoritetopic/")
public class EntityUpdateFavoriteTopicData extends EntityDefaultData {

    @SerializedName("data")
    private EntityUpdateFavoriteTopic entityUpdateFavoriteTopic;

    public EntityUpdateFavoriteTopic getEntityUpdateFavoriteTopic() {
        return entityUpdateFavoriteTopic;
    }

    public void setEntityUpdateFavoriteTopic(EntityUpdateFavoriteTopic entityUpdateFavoriteTopic) {
        this.entityUpdateFavoriteTopic = entityUpdateFavoriteTopic;
    }
}
