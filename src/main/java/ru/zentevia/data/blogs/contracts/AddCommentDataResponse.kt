package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Keys missing from the payload fall back to these defaults, so a zero commentId or userId can
 * mean the field was absent.
 */
data class AddCommentDataResponse(
    @AlternateKey("comment_id")
    val commentId: Long = 0L,
    val dt: String? = null,
    @AlternateKey("comment_text")
    val commentText: String? = null,
    @AlternateKey("user_id")
    val userId: Long = 0L,
    @AlternateKey("user_name")
    val userName: String? = null,
    @AlternateKey("user_sex")
    val userSex: String? = null,
    @AlternateKey("user_avatar")
    val userAvatar: String? = null,
    @AlternateKey("agree_count")
    val agreeCount: Int = 0,
    val agreed: Int = 0,
    @AlternateKey("to_user_id")
    val toUserId: Int = 0,
    @AlternateKey("to_user_name")
    val toUserName: String? = null
)
