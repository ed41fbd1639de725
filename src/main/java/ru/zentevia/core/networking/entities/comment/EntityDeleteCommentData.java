/*
 * Contract for delete-comment responses: read or replace the EntityDeleteComment payload, and read
 * an EntityNew.
 */
package ru.zentevia.core.networking.entities.comment;

import ru.zentevia.common.model.defaultEntity.EntityNew;

public interface EntityDeleteCommentData {
    EntityDeleteComment getEntityDeleteComment();
    EntityNew getEntityNew();
    void setEntityDeleteComment(EntityDeleteComment entityDeleteComment);
}
