/*
 * Holder for a rate-comment result. The EntityRateComment payload comes from the data key, the two
 * overrides satisfy EntityRateCommentData, and getEntityNew is inherited through
 * EntityDefaultData.
 */
package ru.zentevia.server.entities.comment;

import ru.zentevia.core.networking.entities.comment.EntityRateComment;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Tags the class with the relative path append/ratecommentzh/.
 */
@ServerApiEntity(url = "append/ratecommentzh/")
public class EntityJournalRateCommentData extends EntityDefaultData implements EntityRateCommentData {

    @SerializedName("data")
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
