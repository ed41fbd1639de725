/*
 * Requires a holder to expose and replace an EntityComment listing and to supply an EntityNew
 * value.
 */
package ru.zentevia.server.entities.comment;

import ru.zentevia.server.entities.EntityNew;

public interface EntityCommentData {

    EntityComment getEntityComment();

    void setEntityComment(EntityComment entityComment);

    EntityNew getEntityNew();
}
