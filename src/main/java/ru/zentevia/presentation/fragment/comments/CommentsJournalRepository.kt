/*
 * Adapts the comment use cases to the callback-based CommentsRepository interface and produces the
 * EntityJournal* wrapper types. Each of the four operations launches a coroutine in the fragment's
 * lifecycleScope and awaits one use case. On success it copies the domain result field by field
 * into new networking entities, attaches user info through UserInfoMapper and passes the wrapper
 * to the caller's callback. The operations share no mutable state; they share only the fragment,
 * whose lifecycle bounds every request, and the four lazily injected use cases.
 */
package ru.zentevia.presentation.fragment.comments

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.core.networking.entities.comment.EntityAppendComment
import ru.zentevia.core.networking.entities.comment.EntityAppendCommentData
import ru.zentevia.core.networking.entities.comment.EntityCommentData
import ru.zentevia.core.networking.entities.comment.EntityDeleteCommentData
import ru.zentevia.core.networking.entities.comment.EntityComment
import ru.zentevia.core.networking.entities.comment.EntityCommentItem
import ru.zentevia.core.networking.entities.comment.EntityDeleteComment
import ru.zentevia.core.networking.entities.comment.EntityJournalAppendCommentData
import ru.zentevia.core.networking.entities.comment.EntityJournalCommentData
import ru.zentevia.core.networking.entities.comment.EntityJournalDeleteCommentData
import ru.zentevia.core.networking.entities.comment.EntityJournalRateCommentData
import ru.zentevia.core.networking.entities.comment.EntityRateComment
import ru.zentevia.core.networking.entities.comment.EntityRateCommentData
import ru.zentevia.domain.usecase.blogs.AddCommentUseCase
import ru.zentevia.domain.usecase.blogs.DeleteCommentUseCase
import ru.zentevia.domain.usecase.blogs.GetCommentsUseCase
import ru.zentevia.domain.usecase.blogs.RateCommentUseCase
import server.ResponseType
import unnamed.UserInfoMapper

/**
 * Turns use-case results into the journal entity types that the comment callbacks expect. Only a
 * successful result reaches a callback; a failed rating calls onError, other failures call nothing.
 */
class CommentsJournalRepository(private val fragment: Fragment) : CommentsRepository {

    /**
     * Each use case is resolved from the global Koin container on first access, not at
     * construction, so a missing definition fails only when the matching operation first runs.
     */
    private val deleteCommentUseCase: DeleteCommentUseCase by inject(DeleteCommentUseCase::class.java)

    private val rateCommentUseCase: RateCommentUseCase by inject(RateCommentUseCase::class.java)

    private val addCommentUseCase: AddCommentUseCase by inject(AddCommentUseCase::class.java)

    private val getCommentsUseCase: GetCommentsUseCase by inject(GetCommentsUseCase::class.java)

    /**
     * objectId, page and count are forwarded unchanged, so any offset arithmetic belongs to the
     * caller.
     */
    override fun getComments(objectId: Long, page: Int, count: Int, callback: (EntityCommentData, ResponseType) -> Unit) {
        // Because the coroutine lives in the fragment's lifecycleScope, it is cancelled when the
        // fragment is destroyed, and the callback then never runs.
        fragment.lifecycleScope.launch {
            getCommentsUseCase(objectId, page, count)
                .onSuccess { entity ->
                    val journalEntity = EntityJournalCommentData()
                    // UserInfoMapper turns the result's user info into the entityNew field, which
                    // all four wrapper types in this class receive.
                    journalEntity.entityNew = UserInfoMapper.toEntityNew(entity.userInfoEntity)
                    val commentEntity = EntityComment()
                    commentEntity.totalCount = entity.totalCount
                    commentEntity.setReadOnly(entity.readOnly)
                    commentEntity.setAlertRegDate(entity.alertRegDate)
                    commentEntity.setAllowCommunity(entity.allowCommunity)
                    commentEntity.setAllowGallery(entity.allowGallery)
                    // Each returned comment is copied into a new EntityCommentItem and added in
                    // the same order; an empty list yields an EntityComment with no items that
                    // still reaches the callback.
                    entity.comment.forEach {
                        val comment = EntityCommentItem()
                        comment.commentId = it.commentId
                        comment.dt = it.dt
                        comment.commentText = it.commentText
                        comment.userId = it.userId
                        comment.userName = it.userName
                        comment.userSex = it.userSex
                        comment.userAvatar = it.userAvatar
                        comment.agreeCount = it.agreeCount
                        comment.setAgreed(it.agreed)
                        comment.toUserId = it.toUserId
                        comment.toUserName = it.toUserName
                        comment.canAgree = it.canAgree
                        comment.canDelete = it.canDelete
                        comment.canComplain = it.canComplain
                        comment.links = it.links
                        commentEntity.addComment(comment)
                    }
                    commentEntity.count = entity.count
                    commentEntity.aId = entity.actionId
                    journalEntity.entityComment = commentEntity
                    // This class tags every successful response ResponseType.NETWORK, whatever
                    // source the use case used for its data.
                    callback.invoke(journalEntity, ResponseType.NETWORK)
                }
        }
    }

    override fun appendComment(
        objectId: Long,
        parentId: Long,
        text: String,
        isCollection: Boolean,
        callback: (EntityAppendCommentData, ResponseType) -> Unit
    ) {
        fragment.lifecycleScope.launch {
            // The use case takes the collection flag as 1 or 0 first, then parentId before
            // objectId, which is not this method's parameter order; keep that order when editing.
            addCommentUseCase.addComment(if (isCollection) 1 else 0, parentId, objectId, text)
                .onSuccess { entity ->
                    val appendEntity = EntityJournalAppendCommentData()
                    appendEntity.entityNew = UserInfoMapper.toEntityNew(entity.userInfoEntity)
                    val commentEntity = EntityAppendComment()
                    commentEntity.commentId = entity.commentId
                    commentEntity.dt = entity.dt
                    commentEntity.commentText = entity.commentText
                    commentEntity.userId = entity.userId
                    commentEntity.userName = entity.userName
                    commentEntity.userSex = entity.userSex
                    commentEntity.userAvatar = entity.userAvatar
                    commentEntity.agreeCount = entity.agreeCount
                    commentEntity.agreed = entity.agreed
                    commentEntity.toUserId = entity.toUserId
                    commentEntity.toUserName = entity.toUserName
                    appendEntity.entityAppendComment = commentEntity
                    callback.invoke(appendEntity, ResponseType.NETWORK)
                }
        }
    }

    override fun deleteComment(commentId: Long, callback: (EntityDeleteCommentData, ResponseType) -> Unit) {
        fragment.lifecycleScope.launch {
            // The deletion result and actionId go into EntityDeleteComment, while the user info is
            // mapped separately onto the wrapper.
            deleteCommentUseCase.deleteComment(commentId)
                .onSuccess { entity ->
                    val journalEntity = EntityJournalDeleteCommentData()
                    val commentEntity = EntityDeleteComment()
                    commentEntity.aId = entity.actionId
                    commentEntity.result = entity.result
                    journalEntity.entityDeleteComment = commentEntity
                    journalEntity.entityNew = UserInfoMapper.toEntityNew(entity.userInfoEntity)
                    callback.invoke(journalEntity, ResponseType.NETWORK)
                }
        }
    }

    override fun appendRateComment(
        commentId: Long,
        objectId: Long,
        rate: Int,
        text: String?,
        callback: (EntityRateCommentData, ResponseType) -> Unit,
        onError: () -> Unit
    ) {
        fragment.lifecycleScope.launch {
            // orEmpty turns a null text into an empty string, so the use case always gets a
            // non-null comment; arguments go rate first, then commentId and objectId.
            rateCommentUseCase.invoke(rate, commentId, objectId, text.orEmpty())
                .onSuccess { entity ->
                    val journalEntity = EntityJournalRateCommentData()
                    journalEntity.entityNew = UserInfoMapper.toEntityNew(entity.userInfoEntity)
                    val commentEntity = EntityRateComment()
                    // On success only the result field is copied into EntityRateComment.
                    commentEntity.result = entity.result
                    journalEntity.entityRateComment = commentEntity
                    callback.invoke(journalEntity, ResponseType.NETWORK)
                }
                .onFailure { onError.invoke() }
        }
    }
}
