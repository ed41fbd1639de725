/*
 * Implements CommentsRepository for journal comments by forwarding each call to the corresponding
 * Zh endpoint of lmService, with consume wrapping the result in a Disposable. It holds no state,
 * so the object id arrives with each call.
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

class CommentsJournalRepository : CommentsRepository {

    override fun getComments(
        objectId: Long,
        from: Int,
        perPage: Int,
        success: (EntityCommentData, ResponseType) -> Unit
    ): Disposable = lmService.getCommentsZh(objectId, from, perPage).consume(success)

    override fun appendComment(
        commentId: Long,
        objectId: Long,
        comment: String,
        forEdit: Boolean,
        success: (EntityAppendCommentData, ResponseType) -> Unit
    ): Disposable = lmService.appendCommentZh(commentId, objectId, comment, forEdit)
        .consume(success)

    /**
     * Only this call hands an error callback to consume; the others pass success alone.
     */
    override fun appendRateComment(
        objectId: Long,
        commentId: Long,
        rating: Int,
        text: String?,
        success: (EntityRateCommentData, ResponseType) -> Unit,
        error: () -> Unit
    ): Disposable = lmService
        .appendRateCommentZh(objectId, commentId, rating, text)
        .consume(success, error)

    /**
     * Unlike the collection variant, deletion sends only the comment id, with no owning object.
     */
    override fun deleteComment(
        commentId: Long,
        success: (EntityDeleteCommentData, ResponseType) -> Unit
    ): Disposable = lmService.deleteCommentZh(commentId)
        .consume(success)
}
