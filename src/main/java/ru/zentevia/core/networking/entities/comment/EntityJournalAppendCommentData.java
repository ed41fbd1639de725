package ru.zentevia.core.networking.entities.comment;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import unnamed.AlternateKey;

import server.ServerApiEntity;

/**
 * getEntityNew, required by EntityAppendCommentData, is not declared here, so EntityDefaultData
 * must provide it.
 */
@ServerApiEntity(url = "append/comment/")
public class EntityJournalAppendCommentData extends EntityDefaultData implements EntityAppendCommentData {
    @AlternateKey(value = "data")
    private EntityAppendComment entityAppendComment;

    @Override
    public EntityAppendComment getEntityAppendComment() {
        return entityAppendComment;
    }

    @Override
    public void setEntityAppendComment(EntityAppendComment entityAppendComment) {
        this.entityAppendComment = entityAppendComment;
    }
}
