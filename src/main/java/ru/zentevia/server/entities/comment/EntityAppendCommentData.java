/*
 * Contract for holders of an appended-comment payload: get and replace that payload, and read an
 * EntityNew value.
 */
package ru.zentevia.server.entities.comment;

import ru.zentevia.core.networking.entities.comment.EntityAppendComment;

import ru.zentevia.server.entities.EntityNew;

public interface EntityAppendCommentData {
    EntityAppendComment getEntityAppendComment();

    void setEntityAppendComment(EntityAppendComment entityAppendComment);

    EntityNew getEntityNew();
}
