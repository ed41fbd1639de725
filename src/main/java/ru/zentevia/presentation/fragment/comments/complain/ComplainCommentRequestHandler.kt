package ru.zentevia.presentation.fragment.comments.complain

import android.os.Bundle

import unnamed.ComplainCommentListener
import ru.zentevia.presentation.fragment.comments.CommentsRepository as ComplainCommentView

class ComplainCommentRequestHandler(
    bundle: Bundle,
    private val view: ComplainCommentView,
    private val listener: ComplainCommentListener
) {

    /**
     * Both ids read as 0 when the bundle lacks the key, because getLong falls back to 0.
     */
    private val topicId: Long = bundle.getLong(TOPIC_ID_KEY)
    private val commentId: Long = bundle.getLong(COMMENT_ID_KEY)

    companion object {
        private const val TOPIC_ID_KEY = "topic_id"
        private const val COMMENT_ID_KEY = "comment_id"
    }
}
