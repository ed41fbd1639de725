/*
 * Gson-mapped holder whose JSON "data" object becomes an EntityComment, on top of the
 * EntityDefaultData base. The field is null when "data" is absent; the getter and setter fulfil
 * EntityCommentData.
 */
package ru.zentevia.presentation.fragment.collection;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.networking.entities.comment.EntityComment;
import ru.zentevia.core.networking.entities.comment.EntityCommentData;

public class EntityCollectionCommentData extends EntityDefaultData implements EntityCommentData {
    @SerializedName("data")
    EntityComment mEntityComment;

    @Override
    public EntityComment getEntityComment() {
        return mEntityComment;
    }

    @Override
    public void setEntityComment(EntityComment pEntityComment) {
        mEntityComment = pEntityComment;
    }
}
