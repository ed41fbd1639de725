/*
 * Declares the comment operations that the model needs. Each operation takes callbacks and returns
 * a Disposable that cancels the request. Implementations choose the backend, either collection or
 * journal.
 */
package ru.zentevia.fragment.comments

import io.reactivex.disposables.Disposable
import ru.zentevia.server.entities.comment.EntityAppendCommentData
import ru.zentevia.server.entities.comment.EntityCommentData
import ru.zentevia.server.entities.comment.EntityDeleteCommentData
import ru.zentevia.server.entities.comment.EntityRateCommentData
import server.ResponseType

interface CommentsRepository {

    fun getComments(
        objectId: Long,
        from: Int, perPage: Int, success: (EntityCommentData, ResponseType) -> Unit
    ): Disposable

    fun appendComment(
        commentId: Long,
        objectId: Long,
        comment: String,
        forEdit: Boolean,
        success: (EntityAppendCommentData, ResponseType) -> Unit
    ): Disposable

    /**
     * text and error have defaults, so callers such as the agree action can pass only objectId,
     * commentId, rating and success.
     */
    fun appendRateComment(
        objectId: Long,
        commentId: Long,
        rating: Int,
        text: String? = null,
        success: (EntityRateCommentData, ResponseType) -> Unit,
        error: () -> Unit = { })
    : Disposable

    fun deleteComment(commentId: Long, success: (EntityDeleteCommentData, ResponseType) -> Unit): Disposable
}
