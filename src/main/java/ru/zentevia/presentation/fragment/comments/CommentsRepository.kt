/*
 * Declares the comment operations: paging through an object's comments, adding a comment, deleting
 * one and rating one.
 */
package ru.zentevia.presentation.fragment.comments

import ru.zentevia.core.networking.entities.comment.EntityAppendCommentData
import ru.zentevia.core.networking.entities.comment.EntityCommentData
import ru.zentevia.core.networking.entities.comment.EntityDeleteCommentData
import ru.zentevia.core.networking.entities.comment.EntityRateCommentData

import server.ResponseType

/**
 * Each call runs asynchronously and reports through its callback.
 */
interface CommentsRepository {
    /**
     * Only a success callback is declared, so unlike appendRateComment there is no error hook for
     * a failed load.
     */
    fun getComments(
        objectId: Long,
        skip: Int,
        take: Int,
        callbackSuccess: (EntityCommentData, ResponseType) -> Unit
    ): Unit

    fun appendComment(
        commentId: Long,
        objectId: Long,
        text: String,
        forceCreateItemComment: Boolean,
        callbackSuccess: (EntityAppendCommentData, ResponseType) -> Unit
    ): Unit

    fun deleteComment(
        objectId: Long,
        callbackSuccess: (EntityDeleteCommentData, ResponseType) -> Unit
    ): Unit

    /**
     * text defaults to null and error to a no-op; a trailing lambda binds to error, the last
     * parameter, so callbackSuccess must be passed by name or position.
     */
    fun appendRateComment(
        commentId: Long,
        objectId: Long,
        likeValue: Int,
        text : String? = null,
        callbackSuccess: (EntityRateCommentData, ResponseType) -> Unit,
        error: () -> Unit = {}
    ): Unit
}
