/*
 * Contract for holders of a delete-comment result: get and set that payload, and read an EntityNew
 * value.
 */
package ru.zentevia.server.entities.comment;

import ru.zentevia.core.networking.entities.comment.EntityDeleteComment;

import ru.zentevia.server.entities.EntityNew;

public interface EntityDeleteCommentData {

    EntityDeleteComment getEntityDeleteComment();

    void setEntityDeleteComment(EntityDeleteComment entityDeleteComment);

    EntityNew getEntityNew();
}
