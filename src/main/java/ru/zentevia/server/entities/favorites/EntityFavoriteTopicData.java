/*
 * Maps the reply that lists the topics the user added items to. The JSON "data" object becomes an
 * EntityFavoriteTopic with its counters and topic list, on top of EntityDefaultData's envelope
 * fields.
 */
package ru.zentevia.server.entities.favorites;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 *  Запрос на получение топиков, в которые вносил изделия
 * */

@ServerApiEntity(url = "get/favoritetopics/")
public class EntityFavoriteTopicData extends EntityDefaultData {
    /**
     * Null when the reply has no "data" key.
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
