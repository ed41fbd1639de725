/*
 * Response envelope for rating a collection comment, which parses "data" into an
 * EntityRateComment. getEntityNew, which EntityRateCommentData requires, is inherited from
 * EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.collection;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.networking.entities.comment.EntityRateComment;
import ru.zentevia.core.networking.entities.comment.EntityRateCommentData;

import com.google.gson.annotations.SerializedName;

public class EntityCollectionRateCommentData extends EntityDefaultData implements EntityRateCommentData {

    @SerializedName(value = "data")
    EntityRateComment mEntityRateComment;

    @Override
    public EntityRateComment getEntityRateComment() {
        return mEntityRateComment;
    }

    @Override
    public void setEntityRateComment(EntityRateComment mEntityRateComment) {
        this.mEntityRateComment = mEntityRateComment;
    }
}
