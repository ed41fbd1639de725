/*
 * Response envelope for deleting a collection comment: the "data" object becomes an
 * EntityDeleteComment. getEntityNew, which EntityDeleteCommentData requires, is inherited from
 * EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.collection;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.networking.entities.comment.EntityDeleteComment;
import ru.zentevia.core.networking.entities.comment.EntityDeleteCommentData;

import com.google.gson.annotations.SerializedName;

public class EntityCollectionDeleteCommentData extends EntityDefaultData implements EntityDeleteCommentData {
    /**
     * Private, unlike the package-private fields of the other collection comment envelopes, so
     * access goes through the two accessors.
     */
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
