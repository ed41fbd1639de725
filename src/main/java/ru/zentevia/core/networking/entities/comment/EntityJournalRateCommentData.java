/*
 * Journal rate-comment envelope tagged with the "append/ratecommentzh/" url. "data" becomes a
 * private EntityRateComment, null until parsed or set, and getEntityNew is inherited from
 * EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.comment;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/ratecommentzh/")
public class EntityJournalRateCommentData extends EntityDefaultData implements EntityRateCommentData {
    @SerializedName(value = "data")
    private EntityRateComment entityRateComment;

    @Override
    public EntityRateComment getEntityRateComment() {
        return entityRateComment;
    }

    @Override
    public void setEntityRateComment(EntityRateComment entityRateComment) {
        this.entityRateComment = entityRateComment;
    }
}
