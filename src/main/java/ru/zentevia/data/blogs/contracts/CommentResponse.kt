/*
 * Holds one blog comment as Gson maps it from JSON keys: its author, an optional addressed user,
 * agreement counts and the viewer's permission flags.
 */
package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName

/**
 * The agreed and can_* flags arrive as Int, not Boolean, while onModerate is a real Boolean; the
 * dt date stays a raw string.
 */
data class CommentResponse(
    @SerializedName("comment_id") val commentId: Long,
    @SerializedName("dt") val date: String,
    @SerializedName("comment_text") val commentText: String,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("user_name") val userName: String,
    @SerializedName("user_sex") val userSex: String,
    @SerializedName("user_avatar") val userAvatar: String,
    @SerializedName("agree_count") val agreeCount: Int,
    @SerializedName("agreed") val agreed: Int,
    @SerializedName("to_user_id") val toUserId: Int,
    @SerializedName("to_user_name") val toUserName: String,
    @SerializedName("can_agree") val canAgree: Int,
    @SerializedName("can_delete") val canDelete: Int,
    @SerializedName("can_complain") val canComplain: Int,
    @SerializedName("on_moderate") val onModerate: Boolean
)
