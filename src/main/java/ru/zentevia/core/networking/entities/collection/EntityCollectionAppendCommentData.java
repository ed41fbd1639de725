/*
 * Response envelope for appending a comment to a collection: the "data" object becomes an
 * EntityAppendComment. getEntityNew, which EntityAppendCommentData requires, is not declared here
 * and is inherited from EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.collection;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.networking.entities.comment.EntityAppendComment;
import ru.zentevia.core.networking.entities.comment.EntityAppendCommentData;

import com.google.gson.annotations.SerializedName;

public class EntityCollectionAppendCommentData extends EntityDefaultData implements EntityAppendCommentData {

    @SerializedName(value = "data")
    EntityAppendComment mEntityAppendComment;

    @Override
    public EntityAppendComment getEntityAppendComment() {
        return mEntityAppendComment;
    }

    @Override
    public void setEntityAppendComment(EntityAppendComment mEntityAppendComment) {
        this.mEntityAppendComment = mEntityAppendComment;
    }
}
