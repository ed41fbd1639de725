/*
 * Contract for rate-comment responses: read or replace the EntityRateComment payload, and read an
 * EntityNew.
 */
package ru.zentevia.core.networking.entities.comment;

import ru.zentevia.common.model.defaultEntity.EntityNew;

public interface EntityRateCommentData {
    EntityNew getEntityNew();
    EntityRateComment getEntityRateComment();
    void setEntityRateComment(EntityRateComment entityRateComment);
}
