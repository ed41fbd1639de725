/*
 * Gson-mapped holder whose JSON "data" object becomes an EntityRateComment, built on the
 * EntityDefaultData base. The field stays null when "data" is absent, and its getter and setter
 * fulfil the EntityRateCommentData contract.
 */
package ru.zentevia.presentation.fragment.collection;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.networking.entities.comment.EntityRateComment;
import ru.zentevia.core.networking.entities.comment.EntityRateCommentData;

public class EntityCollectionRateCommentData extends EntityDefaultData implements EntityRateCommentData {
    @SerializedName("data")
    EntityRateComment mEntityRateComment;

    @Override
    public EntityRateComment getEntityRateComment() {
        return mEntityRateComment;
    }

    @Override
    public void setEntityRateComment(EntityRateComment pEntityRateComment) {
        mEntityRateComment = pEntityRateComment;
    }
}
