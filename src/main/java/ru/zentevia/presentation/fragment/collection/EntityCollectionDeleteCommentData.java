/*
 * Gson-mapped holder whose JSON "data" object becomes an EntityDeleteComment, built on the
 * EntityDefaultData base. The field stays null when "data" is absent, and its getter and setter
 * fulfil the EntityDeleteCommentData contract.
 */
package ru.zentevia.presentation.fragment.collection;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.networking.entities.comment.EntityDeleteComment;
import ru.zentevia.core.networking.entities.comment.EntityDeleteCommentData;

public class EntityCollectionDeleteCommentData extends EntityDefaultData implements EntityDeleteCommentData {
    @SerializedName("data")
    private EntityDeleteComment entityDeleteComment;

    @Override
    public EntityDeleteComment getEntityDeleteComment() {
        return entityDeleteComment;
    }

    @Override
    public void setEntityDeleteComment(EntityDeleteComment pEntityDeleteComment) {
        entityDeleteComment = pEntityDeleteComment;
    }
}
