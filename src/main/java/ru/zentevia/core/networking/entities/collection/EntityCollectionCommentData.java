/*
 * Response envelope for loading collection comments, which parses "data" into an EntityComment.
 * The getEntityNew half of EntityCommentData comes from EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.collection;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.networking.entities.comment.EntityComment;
import ru.zentevia.core.networking.entities.comment.EntityCommentData;

import com.google.gson.annotations.SerializedName;

public class EntityCollectionCommentData extends EntityDefaultData implements EntityCommentData {

    @SerializedName(value = "data")
    EntityComment mEntityComment;

    @Override
    public EntityComment getEntityComment() {
        return mEntityComment;
    }

    @Override
    public void setEntityComment(EntityComment mEntityComment) {
        this.mEntityComment = mEntityComment;
    }
}
