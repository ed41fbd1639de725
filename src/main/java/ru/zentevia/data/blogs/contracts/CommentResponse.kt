package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The permission and agreement flags are Int while onModerate is Boolean, so checks must match
 * each type. No property has a default, so every value must be supplied.
 */
data class CommentResponse(
    @AlternateKey("comment_id") val commentId: Long,
    @AlternateKey("dt") val date: String,
    @AlternateKey("comment_text") val commentText: String,
    @AlternateKey("user_id") val userId: Long,
    @AlternateKey("user_name") val userName: String,
    @AlternateKey("user_sex") val userSex: String,
    @AlternateKey("user_avatar") val userAvatar: String,
    @AlternateKey("agree_count") val agreeCount: Int,
    @AlternateKey("agreed") val agreed: Int,
    @AlternateKey("to_user_id") val toUserId: Int,
    @AlternateKey("to_user_name") val toUserName: String,
    @AlternateKey("can_agree") val canAgree: Int,
    @AlternateKey("can_delete") val canDelete: Int,
    @AlternateKey("can_complain") val canComplain: Int,
    @AlternateKey("on_moderate") val onModerate: Boolean
)
