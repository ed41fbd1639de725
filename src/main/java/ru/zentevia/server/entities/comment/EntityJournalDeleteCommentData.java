/*
 * Holder for a delete-comment result mapped from the data key of the reply. The getEntityNew
 * method that EntityDeleteCommentData requires is inherited through EntityDefaultData.
 */
package ru.zentevia.server.entities.comment;

import ru.zentevia.core.networking.entities.comment.EntityDeleteComment;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Tags the class with the relative path delete/commentzh/.
 */
@ServerApiEntity(url = "delete/commentzh/")
public class EntityJournalDeleteCommentData extends EntityDefaultData implements EntityDeleteCommentData {

    @SerializedName("data")
    private EntityDeleteComment entityDeleteComment;

    public EntityDeleteComment getEntityDeleteComment() {
        return entityDeleteComment;
    }

    public void setEntityDeleteComment(EntityDeleteComment entityDeleteComment) {
        this.entityDeleteComment = entityDeleteComment;
    }
}
