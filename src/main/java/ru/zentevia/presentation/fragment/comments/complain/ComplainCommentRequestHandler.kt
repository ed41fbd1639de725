/*
 * Reads the topic and comment ids from the given bundle once, at construction, and keeps them with
 * the view and listener it was handed; a missing key reads as 0.
 */
package ru.zentevia.presentation.fragment.comments.complain

import android.os.Bundle

import unnamed.ComplainCommentListener
import ru.zentevia.presentation.fragment.comments.CommentsRepository as ComplainCommentView

class ComplainCommentRequestHandler(
    bundle: Bundle,
    val view: ComplainCommentView,
    val listener: ComplainCommentListener
) {

    val topicId: Long = bundle.getLong(TOPIC_ID_KEY)
    val commentId: Long = bundle.getLong(COMMENT_ID_KEY)

    companion object {
        const val TOPIC_ID_KEY = "topic_id"
        const val COMMENT_ID_KEY = "comment_id"
    }
}
