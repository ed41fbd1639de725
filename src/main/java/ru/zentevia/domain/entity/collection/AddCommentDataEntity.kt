/*
 * Bundles a UserInfoEntity with one comment's values as a data class, so instances compare by
 * value and can be copied. Ids and counts are non-null numbers that must be given at construction,
 * while every text field may be null.
 */
package ru.zentevia.domain.entity.collection

import ru.zentevia.domain.entity.common.UserInfoEntity

data class AddCommentDataEntity (
    val userInfoEntity: UserInfoEntity,
    val commentId: Long,
    val dt: String?,
    val commentText: String?,
    val userId: Long,
    val userName: String?,
    val userSex: String?,
    val userAvatar: String?,
    val agreeCount: Int,
    val agreed: Int,
    val toUserId: Int,
    val toUserName: String?
)
