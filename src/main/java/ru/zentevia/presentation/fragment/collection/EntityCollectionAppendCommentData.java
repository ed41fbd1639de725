/*
 * Gson-mapped holder whose JSON "data" object becomes an EntityAppendComment, built on the
 * EntityDefaultData base. The field stays null when "data" is absent, and its getter and setter
 * fulfil the EntityAppendCommentData contract.
 */
package ru.zentevia.presentation.fragment.collection;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.networking.entities.comment.EntityAppendComment;
import ru.zentevia.core.networking.entities.comment.EntityAppendCommentData;

public class EntityCollectionAppendCommentData extends EntityDefaultData implements EntityAppendCommentData {
    @SerializedName("data")
    EntityAppendComment mEntityAppendComment;

    @Override
    public EntityAppendComment getEntityAppendComment() {
        return mEntityAppendComment;
    }

    @Override
    public void setEntityAppendComment(EntityAppendComment pEntityAppendComment) {
        mEntityAppendComment = pEntityAppendComment;
    }
}
