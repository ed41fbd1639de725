package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default: absent ids and counts become 0 and absent text null. Agreed is an
 * Int, not a Boolean.
 */
data class AddCommentDataResponse(
    @AlternateKey("comment_id")
    val commentId: Long = 0,
    val dt: String? = null,
    @AlternateKey("comment_text")
    val commentText: String? = null,
    @AlternateKey("user_id")
    val userId: Long = 0,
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
