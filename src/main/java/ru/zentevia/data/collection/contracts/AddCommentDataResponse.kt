/*
 * Describes one comment with its author, agree count and addressee, mapped from snake_case JSON
 * keys by Gson SerializedName annotations.
 */
package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep zero ids and counts and null strings.
 */
data class AddCommentDataResponse(
    @SerializedName("comment_id")
    val commentId: Long = 0,
    val dt: String? = null,
    @SerializedName("comment_text")
    val commentText: String? = null,
    @SerializedName("user_id")
    val userId: Long = 0,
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
