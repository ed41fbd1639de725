/*
 * Journal delete-comment envelope tagged with the "delete/commentzh/" url. "data" becomes a
 * private EntityDeleteComment, which stays null when the key is absent, and getEntityNew is
 * inherited from EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.comment;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

import server.ServerApiEntity;

@ServerApiEntity(url = "delete/commentzh/")
public class EntityJournalDeleteCommentData extends EntityDefaultData implements EntityDeleteCommentData {
    @SerializedName(value = "data")
    private EntityDeleteComment entityDeleteComment;

    @Override
    public EntityDeleteComment getEntityDeleteComment() {
        return entityDeleteComment;
    }

    @Override
    public void setEntityDeleteComment(EntityDeleteComment entityDeleteComment) {
        this.entityDeleteComment = entityDeleteComment;
    }
}
