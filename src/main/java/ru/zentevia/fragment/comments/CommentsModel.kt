/*
 * Drives paged loading and editing of comments for one object through a CommentsRepository and
 * reports each result to a CommentsHandlerListener. Construction starts loading the first page at
 * once. Further getComments calls fetch the next page, while updateComments resets the paging
 * counters and reloads from the start. Each request kind keeps its Disposable in its own field so
 * cancel can stop them, and every successful response first passes its EntityNew to
 * onCommonEntitiesReceived.
 */
package ru.zentevia.fragment.comments

import io.reactivex.disposables.Disposable
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.comment.EntityAppendComment
import ru.zentevia.server.entities.comment.EntityCommentData
import server.ResponseType

class CommentsModel(
    private val objectId: Long,
    private val repository: CommentsRepository,
    private val listener: CommentsHandlerListener,
) {
    /**
     * Comment id sent with appendComment; it is set through updateCommentId and reset to 0 once an
     * append succeeds.
     */
    private var commentId:Long = 0
    private var pageRequest = 0
    private var totalLoaded = 0
    private var totalFound = 0

    private var updateRequestCall: Disposable? = null
    private var agreeCommentCall: Disposable? = null
    private var deleteCommentCall: Disposable? = null
    private var appendCommentCall: Disposable? = null

    /**
     * True until a page with comment data arrives, because only updateCounters advances
     * pageRequest.
     */
    private val isFirstRun get() = pageRequest == 0

    init {
        getComments()
    }

    fun getComments() {
        performUpdateRequest(false)
    }

    private fun clearCounters() {
        pageRequest = 0
        totalLoaded = 0
        totalFound = 0
    }

    /**
     * Paging ends when a page comes back empty or the loaded count matches the server total.
     * Example: with a total of 45 and 20 per page, the counts run 20, 40, 45, so the third page
     * ends paging.
     */
    private fun limitIsReached(size: Int) =
        size == 0 || totalLoaded == totalFound


    fun updateComments() {
        updateRequestCall?.dispose()
        clearCounters()
        performUpdateRequest(true)
    }

    private fun performUpdateRequest(forUpdate: Boolean) {
        // The offset is page index times page size; for example, page index 2 requests from offset
        // 40.
        updateRequestCall = repository.getComments(objectId, pageRequest * PER_PAGE, PER_PAGE) { data, type ->
            listener.onCommonEntitiesReceived(data.entityNew,type)
            // Read before updateCounters bumps pageRequest, which would otherwise make the first
            // page look like a later one.
            val isFirstRun = isFirstRun
            updateCounters(data)
            sendResponse(data, forUpdate,isFirstRun)
        }
    }

    private fun updateCounters(data: EntityCommentData) {
        // A response without comment data leaves all counters unchanged, so the next request asks
        // for the same page again.
        data.entityComment ?: return
        pageRequest++
        totalLoaded += data.entityComment.comment.size
        totalFound = data.entityComment.totalCount
    }

    private fun sendResponse(data: EntityCommentData, forUpdate: Boolean, isFirstRun: Boolean) {
        if (!forUpdate)
            listener.onCommentsReceived(data, limitIsReached(data.entityComment?.comment?.size ?: 0),isFirstRun)
        else
            listener.onUpdateReceived(data, limitIsReached(data.entityComment?.comment?.size ?: 0))
    }

    fun updateCommentId(commentId: Long) {
        this.commentId = commentId
    }

    fun appendComment(comment: String, forEdit: Boolean, editPosition: Int) {
        // Both success paths assert that entityAppendComment is present; editPosition is passed
        // unchanged to the listener.
        appendCommentCall = repository.appendComment(commentId, objectId, comment, forEdit) { data, type ->
            commentId = 0
            listener.onCommonEntitiesReceived(data.entityNew,type)
            if (!forEdit)
                listener.onCommentAppended(data.entityAppendComment!!)
            else
                listener.onCommentEdited(data.entityAppendComment!!, editPosition)
        }
    }

    fun agreeComment(commentId: Long) {
        agreeCommentCall = repository.appendRateComment(
            objectId = objectId,
            commentId = commentId,
            rating = AGREE_COMMENT,
            success = { data, type ->
                listener.onCommonEntitiesReceived(data.entityNew,type)
            })
    }

    fun deleteComment(commentId: Long) {
        deleteCommentCall = repository.deleteComment(commentId) { data, type ->
            listener.onCommonEntitiesReceived(data.entityNew,type)
        }
    }

    fun cancel() {
        // Disposes any outstanding requests; fields that were never set are still null and are
        // skipped.
        agreeCommentCall?.dispose()
        appendCommentCall?.dispose()
        deleteCommentCall?.dispose()
        updateRequestCall?.dispose()
    }

    interface CommentsHandlerListener {
        fun onCommentsReceived(data: EntityCommentData, isLastPage: Boolean, isFirstRun:Boolean)
        fun onUpdateReceived(data: EntityCommentData, isLastUpdatePage: Boolean)
        fun onCommonEntitiesReceived(entityNew: EntityNew,responseType: ResponseType)
        fun onCommentAppended(entity: EntityAppendComment)
        fun onCommentEdited(entity: EntityAppendComment, position: Int)
    }

    companion object {
        private var PER_PAGE = 20
        private var AGREE_COMMENT = 1
    }
}
