/*
 * Reads topic and comment ids from a Bundle once, at construction, and sends a complaint through
 * the repository's rate-comment request. The request uses a fixed rate value, and the listener
 * gets either the response's integer result or an error; cancel disposes the pending request.
 */
package ru.zentevia.fragment.comments.complain

import android.os.Bundle

import io.reactivex.disposables.Disposable

import ru.zentevia.fragment.comments.CommentsRepository
import ru.zentevia.server.entities.comment.EntityRateCommentData

import server.ResponseType

class ComplainCommentRequestHandler(bundle: Bundle, private val repository: CommentsRepository,
                                    private val listener: ComplainCommentRequestHandlerListener) : ComplainCommentRequestHandlerCallback {

    interface ComplainCommentRequestHandlerListener {
        fun onRequestSuccess(result: Int)
        fun onRequestError()
    }

    /**
     * Only the latest request is kept, so a repeat sendComplain overwrites it and cancel disposes
     * only that one.
     */
    private var mSendComplainCall: Disposable? = null
    private val topicId: Long
    private val commentId: Long

    companion object {
        val TOPIC_ID = "topic_id"
        val COMMENT_ID = "comment_id"
        /**
         * Rate value passed with every complaint.
         */
        private val COMPLAIN_COMMENT = 0

    }

    init {
        // Missing keys yield 0 from getLong.
        topicId = bundle.getLong(TOPIC_ID)
        commentId = bundle.getLong(COMMENT_ID)
    }

    override fun sendComplain(text: String) {
        mSendComplainCall = repository.appendRateComment(topicId, commentId, COMPLAIN_COMMENT, text,
                { data: EntityRateCommentData, _: ResponseType? ->
                    listener.onRequestSuccess(data.entityRateComment.result) },
                listener::onRequestError)
    }

    fun cancel() {
        mSendComplainCall?.dispose()
    }
}
