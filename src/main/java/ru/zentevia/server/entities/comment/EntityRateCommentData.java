/*
 * Contract for holders of a rate-comment result: get and set the EntityRateComment payload, and
 * read an EntityNew value.
 */
package ru.zentevia.server.entities.comment;

import ru.zentevia.core.networking.entities.comment.EntityRateComment;

import ru.zentevia.server.entities.EntityNew;

public interface EntityRateCommentData {
    EntityRateComment getEntityRateComment();

    void setEntityRateComment(EntityRateComment entityRateComment);

    EntityNew getEntityNew();
}
