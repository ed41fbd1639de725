/*
 * Implements CommentsRepository for comments on a collection. Each call is forwarded to the
 * matching collection endpoint of lmService, and consume wraps the result in a Disposable that
 * callers can use to cancel. The collectionId given at construction is used only when deleting;
 * the other calls take the object id as a parameter.
 */
package ru.zentevia.fragment.comments

import io.reactivex.disposables.Disposable
import ru.zentevia.server.entities.comment.EntityAppendCommentData
import ru.zentevia.server.entities.comment.EntityCommentData
import ru.zentevia.server.entities.comment.EntityDeleteCommentData
import ru.zentevia.server.entities.comment.EntityRateCommentData
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume
import server.ResponseType

class CommentsCollectionRepository(private val collectionId: Long) : CommentsRepository {

    override fun getComments(
        objectId: Long,
        from: Int,
        perPage: Int,
        success: (EntityCommentData, ResponseType) -> Unit
    ): Disposable = lmService.getCollectionComments(objectId, from, perPage).consume(success)

    override fun appendComment(
        commentId: Long,
        objectId: Long,
        comment: String,
        forEdit: Boolean,
        success: (EntityAppendCommentData, ResponseType) -> Unit
    ): Disposable = lmService.appendCollectionComment(commentId, objectId, comment, forEdit)
        .consume(success)

    /**
     * This is the only method that hands an error callback to consume as well as the success
     * callback.
     */
    override fun appendRateComment(
        objectId: Long,
        commentId: Long,
        rating: Int,
        text: String?,
        success: (EntityRateCommentData, ResponseType) -> Unit,
        error: () -> Unit
    ): Disposable = lmService
        .appendCollectionRateComment(objectId, commentId, rating, text)
        .consume(success, error)

    /**
     * Deletion is scoped by the collectionId captured at construction, because the interface
     * method carries only the comment id.
     */
    override fun deleteComment(
        commentId: Long,
        success: (EntityDeleteCommentData, ResponseType) -> Unit
    ): Disposable = lmService.deleteCollectionComment(collectionId, commentId)
        .consume(success)
}
