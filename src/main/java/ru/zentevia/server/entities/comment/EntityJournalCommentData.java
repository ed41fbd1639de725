/*
 * Holder for a comment listing whose EntityComment is read from the data key. getEntityNew is
 * inherited through EntityDefaultData, and the class is tagged with the path get/commentszh/.
 */
package ru.zentevia.server.entities.comment;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/commentszh/")
public class EntityJournalCommentData extends EntityDefaultData implements EntityCommentData {

    @SerializedName("data")
    private EntityComment entityComment;

    public EntityComment getEntityComment() {
        return entityComment;
    }

    public void setEntityComment(EntityComment entityComment) {
        this.entityComment = entityComment;
    }
}
