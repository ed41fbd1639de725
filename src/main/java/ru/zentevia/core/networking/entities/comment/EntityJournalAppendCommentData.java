/*
 * Journal counterpart of the collection append envelope: "data" becomes an EntityAppendComment,
 * and the class carries an @ServerApiEntity url of "append/comment/". getEntityNew comes from
 * EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.comment;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/comment/")
public class EntityJournalAppendCommentData extends EntityDefaultData implements EntityAppendCommentData {
    @SerializedName(value = "data")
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
