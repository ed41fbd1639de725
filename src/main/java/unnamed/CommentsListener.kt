/*
 * Stands in for the CommentsListener type CommentsAdapter takes: the member it calls.
 */
package unnamed

import ru.zentevia.core.networking.entities.comment.EntityCommentItem

interface CommentsListener {
    fun onReplyClick(comment: EntityCommentItem)
}
