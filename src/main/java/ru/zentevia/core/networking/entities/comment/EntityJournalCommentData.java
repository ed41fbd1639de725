/*
 * Journal comment-list envelope tagged with the "get/commentszh/" url. "data" becomes an
 * EntityComment, and EntityDefaultData supplies getEntityNew for EntityCommentData.
 */
package ru.zentevia.core.networking.entities.comment;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/commentszh/")
public class EntityJournalCommentData extends EntityDefaultData implements EntityCommentData {
    @SerializedName(value = "data")
    private EntityComment entityComment;

    @Override
    public EntityComment getEntityComment() {
        return entityComment;
    }

    @Override
    public void setEntityComment(EntityComment entityComment) {
        this.entityComment = entityComment;
    }
}
