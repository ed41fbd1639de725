/*
 * Wrapper tagged with update/favoritetopic/ that holds an EntityUpdateFavoriteTopic under data,
 * alongside what EntityDefaultData provides. There is no constructor default, so the getter
 * returns null until the field is set or deserialised.
 */
package ru.zentevia.core.networking.entities.topic;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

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
