/*
 * Adapts collection-comment use cases to the CommentsRepository callback interface for one
 * fragment. Each operation launches a coroutine in the fragment's lifecycleScope and calls one
 * injected use case. On success it copies the result field by field into the shared networking
 * entity types, attaches user info converted by UserInfoMapper, and calls onResult with
 * ResponseType.NETWORK. Only appendRateComment reports a failed call; the other operations call
 * nothing back then. Because the coroutines belong to the fragment's lifecycle, they are cancelled
 * once it is destroyed, and their callbacks are then not delivered.
 */
package ru.zentevia.presentation.fragment.comments

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.core.networking.entities.collection.EntityCollectionAppendCommentData
import ru.zentevia.core.networking.entities.collection.EntityCollectionCommentData
import ru.zentevia.core.networking.entities.collection.EntityCollectionDeleteCommentData
import ru.zentevia.core.networking.entities.collection.EntityCollectionRateCommentData
import ru.zentevia.core.networking.entities.comment.EntityAppendComment
import ru.zentevia.core.networking.entities.comment.EntityAppendCommentData
import ru.zentevia.core.networking.entities.comment.EntityCommentData
import ru.zentevia.core.networking.entities.comment.EntityDeleteCommentData
import ru.zentevia.core.networking.entities.comment.EntityComment
import ru.zentevia.core.networking.entities.comment.EntityCommentItem
import ru.zentevia.core.networking.entities.comment.EntityDeleteComment
import ru.zentevia.core.networking.entities.comment.EntityRateComment
import ru.zentevia.core.networking.entities.comment.EntityRateCommentData
import ru.zentevia.domain.usecase.collection.AddCommentComplainUseCase
import ru.zentevia.domain.usecase.collection.AddCommentUseCase
import ru.zentevia.domain.usecase.collection.DelCommentUseCase
import ru.zentevia.domain.usecase.collection.GetCollectionCommentsUseCase
import server.ResponseType
import unnamed.UserInfoMapper

/**
 * Only deleteComment reads collectionId; the other operations take the target id as a parameter.
 */
class CommentsCollectionRepository(private val fragment: Fragment, private val collectionId: Long) : CommentsRepository {
    /**
     * Koin resolves each use case lazily, on the first access to its property, not when the
     * repository is built.
     */
    private val deleteCommentUseCase by inject<DelCommentUseCase>(DelCommentUseCase::class.java)
    private val addCommentComplainUseCase by inject<AddCommentComplainUseCase>(AddCommentComplainUseCase::class.java)
    private val addCommentUseCase by inject<AddCommentUseCase>(AddCommentUseCase::class.java)
    private val getCollectionCommentsUseCase by inject<GetCollectionCommentsUseCase>(GetCollectionCommentsUseCase::class.java)

    /**
     * Passes id, page and limit straight to the use case and rebuilds the result as an
     * EntityCollectionCommentData.
     */
    override fun getComments(id: Long, page: Int, limit: Int, onResult: (EntityCommentData, ResponseType) -> Unit) {
        fragment.lifecycleScope.launch {
            getCollectionCommentsUseCase.invoke(id, page, limit).onSuccess {
                    // The wrapper pairs the converted user info with the comment block.
                    val entity = EntityCollectionCommentData()
                        .apply {
                            entityNew = UserInfoMapper.toEntityNew(it.userInfoEntity)
                            // Read-only, registration-date alert and community and gallery flags
                            // are copied through setters; totalCount, count and aId are assigned
                            // directly.
                            entityComment = EntityComment().apply {
                                totalCount = it.totalCount
                                setReadOnly(it.readOnly)
                                setAlertRegDate(it.alertRegDate)
                                setAllowCommunity(it.allowCommunity)
                                setAllowGallery(it.allowGallery)
                                // The inner it is each comment of the result and shadows the outer
                                // result. Items are added in the order the use case returned them,
                                // so an empty list gives a block with no items.
                                it.comment.forEach {
                                    addComment(EntityCommentItem().apply {
                                        commentId = it.commentId
                                        dt = it.dt
                                        commentText = it.commentText
                                        userId = it.userId
                                        userName = it.userName
                                        userSex = it.userSex
                                        userAvatar = it.userAvatar
                                        agreeCount = it.agreeCount
                                        agreed = it.agreed
                                        toUserId = it.toUserId
                                        toUserName = it.toUserName
                                        canAgree = it.canAgree
                                        canDelete = it.canDelete
                                        canComplain = it.canComplain
                                        links = it.links
                                    })
                                }
                                count = it.count
                                aId = it.aId
                            }
                        }
                    onResult(entity, ResponseType.NETWORK)
            }
        }
    }

    /**
     * Only entityId and message reach the use case; the reply becomes a single
     * EntityAppendComment.
     */
    override fun appendComment(
        commentId: Long,
        entityId: Long,
        message: String,
        isAnswer: Boolean,
        onResult: (EntityAppendCommentData, ResponseType) -> Unit
    ) {
        fragment.lifecycleScope.launch {
            addCommentUseCase.invoke(entityId, message).onSuccess {
                val entity = EntityCollectionAppendCommentData()
                    .apply {
                        entityNew = UserInfoMapper.toEntityNew(it.userInfoEntity)
                        entityAppendComment = EntityAppendComment().apply {
                            // The this qualifier is needed because the commentId parameter would
                            // otherwise shadow the property. Without it the line would try to
                            // assign to the read-only parameter.
                            this.commentId = it.commentId
                            dt = it.dt
                            commentText = it.commentText
                            userId = it.userId
                            userName = it.userName
                            userSex = it.userSex
                            userAvatar = it.userAvatar
                            agreeCount = it.agreeCount
                            agreed = it.agreed
                            toUserId = it.toUserId
                            toUserName = it.toUserName
                        }
                    }
                onResult(entity, ResponseType.NETWORK)
            }
        }
    }

    override fun deleteComment(commentId: Long, onResult: (EntityDeleteCommentData, ResponseType) -> Unit) {
        fragment.lifecycleScope.launch {
            // Named arguments keep the comment id and the constructor's collectionId from being
            // swapped, since both are Long.
            deleteCommentUseCase.invoke(commentId = commentId, collectionId = collectionId).onSuccess {
                val entity = EntityCollectionDeleteCommentData()
                    .apply {
                        entityNew = UserInfoMapper.toEntityNew(it.userInfoEntity)
                        // Copies only the result and aId fields from the delete reply.
                        entityDeleteComment = EntityDeleteComment().apply {
                            result = it.result
                            aId = it.aId
                        }
                    }
                onResult(entity, ResponseType.NETWORK)
            }
        }
    }

    /**
     * Takes a separate failure callback, so the caller learns when the call fails, unlike the
     * other operations.
     */
    override fun appendRateComment(
        commentId: Long,
        itemId: Long,
        rate: Int,
        message: String?,
        onResult: (EntityRateCommentData, ResponseType) -> Unit,
        failure: () -> Unit
    ) {
        fragment.lifecycleScope.launch {
            // Sends commentId, itemId and the possibly null message to the complaint use case. On
            // failure the failure callback runs with no error details, and onResult is not called.
            addCommentComplainUseCase.invoke(commentId, itemId, message).onSuccess {
                val entity = EntityCollectionRateCommentData()
                    .apply {
                        entityNew = UserInfoMapper.toEntityNew(it.userInfoEntity)
                        entityRateComment = EntityRateComment().apply {
                            // Only the result field of the reply is copied into the rate entity.
                            result = it.result
                        }
                    }
                onResult(entity, ResponseType.NETWORK)
            }.onFailure { failure() }
        }
    }
}
