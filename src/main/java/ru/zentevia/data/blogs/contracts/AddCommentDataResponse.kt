/*
 * Gson model of the comment returned after adding one, with SerializedName mapping snake_case keys
 * onto properties.
 */
package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON keep 0 or null.
 */
data class AddCommentDataResponse(
    @SerializedName("comment_id")
    val commentId: Long = 0L,
    val dt: String? = null,
    @SerializedName("comment_text")
    val commentText: String? = null,
    @SerializedName("user_id")
    val userId: Long = 0L,
    @SerializedName("user_name")
    val userName: String? = null,
    @SerializedName("user_sex")
    val userSex: String? = null,
    @SerializedName("user_avatar")
    val userAvatar: String? = null,
    @SerializedName("agree_count")
    val agreeCount: Int = 0,
    val agreed: Int = 0,
    @SerializedName("to_user_id")
    val toUserId: Int = 0,
    @SerializedName("to_user_name")
    val toUserName: String? = null
)
