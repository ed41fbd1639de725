/*
 * Model tied to the append/liketopic/ url. It reads the data object into EntityAppendLikeTopic,
 * which stays null when data is absent.
 */
package ru.zentevia.server.entities.topic;

import ru.zentevia.core.networking.entities.topic.EntityAppendLikeTopic;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Поставить/убрать Мне нравится публикации в ленте
 */

@ServerApiEntity(url = "append/liketopic/")
public class EntityAppendLikeTopicData extends EntityDefaultData {

    /**
     * The blank line below does not detach this annotation; it still binds the field to the JSON
     * key data.
     */
    @SerializedName("data")

    private EntityAppendLikeTopic entityAppendLikeTopic;

    public EntityAppendLikeTopic getEntityAppendLikeTopic() {
        return entityAppendLikeTopic;
    }

    public void setEntityAppendLikeTopic(EntityAppendLikeTopic entityAppendLikeTopic) {
        this.entityAppendLikeTopic = entityAppendLikeTopic;
    }
}
