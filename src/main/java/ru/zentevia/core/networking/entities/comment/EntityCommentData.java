/*
 * Contract for comment-list responses: read or replace the EntityComment payload, and read an
 * EntityNew.
 */
package ru.zentevia.core.networking.entities.comment;

import ru.zentevia.common.model.defaultEntity.EntityNew;

public interface EntityCommentData {
    EntityComment getEntityComment();
    EntityNew getEntityNew();
    void setEntityComment(EntityComment entityComment);
}
