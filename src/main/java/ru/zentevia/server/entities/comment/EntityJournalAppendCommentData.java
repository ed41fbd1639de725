/*
 * Concrete append-comment holder: Gson fills the payload from the data key of the reply. This
 * class does not declare getEntityNew, which EntityAppendCommentData requires, so it is inherited
 * through EntityDefaultData.
 */
package ru.zentevia.server.entities.comment;

import ru.zentevia.core.networking.entities.comment.EntityAppendComment;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Tags the class with the relative path append/comment/.
 */
@ServerApiEntity(url = "append/comment/")
public class EntityJournalAppendCommentData extends EntityDefaultData implements EntityAppendCommentData {

    @SerializedName("data")
    private EntityAppendComment entityAppendComment;

    public EntityAppendComment getEntityAppendComment() {
        return entityAppendComment;
    }

    public void setEntityAppendComment(EntityAppendComment entityAppendComment) {
        this.entityAppendComment = entityAppendComment;
    }
}
