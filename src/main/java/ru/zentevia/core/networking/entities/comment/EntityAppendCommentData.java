/*
 * Contract shared by the collection and journal append-comment responses: read or replace the
 * EntityAppendComment payload, and read an EntityNew.
 */
package ru.zentevia.core.networking.entities.comment;

import ru.zentevia.common.model.defaultEntity.EntityNew;

public interface EntityAppendCommentData {
    EntityAppendComment getEntityAppendComment();
    EntityNew getEntityNew();
    void setEntityAppendComment(EntityAppendComment entityAppendComment);
}
