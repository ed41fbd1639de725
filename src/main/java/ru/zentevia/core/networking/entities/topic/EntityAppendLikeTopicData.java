/*
 * Wrapper tagged with append/liketopic/ that holds an EntityAppendLikeTopic under the data key.
 * The field has no default, so the getter returns null until it is set or deserialised.
 */
package ru.zentevia.core.networking.entities.topic;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url="append/liketopic/")
public class EntityAppendLikeTopicData extends EntityDefaultData {

    @SerializedName("data")
    private EntityAppendLikeTopic entityAppendLikeTopic;

    public EntityAppendLikeTopic getEntityAppendLikeTopic() {
        return entityAppendLikeTopic;
    }

    public void setEntityAppendLikeTopic(EntityAppendLikeTopic entityAppendLikeTopic) {
        this.entityAppendLikeTopic = entityAppendLikeTopic;
    }
}
