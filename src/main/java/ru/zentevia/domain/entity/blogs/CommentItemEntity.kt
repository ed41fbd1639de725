/*
 * Describes one comment with its author, the user it replies to, and its agree and delete
 * permissions stored as Int rather than Boolean.
 */
package ru.zentevia.domain.entity.blogs

/**
 * links is nullable, so a missing list differs from an empty one.
 */
data class CommentItemEntity(
    val commentId: Long,
    val dt: String?,
    val commentText: String?,
    val userId: Long,
    val userName: String?,
    val userSex: String?,
    val userAvatar: String?,
    val agreeCount: Int,
    val agreed: Int,
    val toUserId: Long,
    val toUserName: String?,
    val canAgree: Int,
    val canDelete: Int,
    val canComplain: Int,
    val links: List<String>?,
)
