package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default, so an instance can be built with no arguments. Ids, counters and the
 * Int flags start at 0, and links starts empty but is nullable.
 */
data class CommentItemResponse(
    @AlternateKey("comment_id")
    val commentId: Long = 0L,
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
    val toUserId: Long = 0L,
    @AlternateKey("to_user_name")
    val toUserName: String? = null,
    @AlternateKey("can_agree")
    val canAgree: Int = 0,
    @AlternateKey("can_delete")
    val canDelete: Int = 0,
    @AlternateKey("can_complain")
    val canComplain: Int = 0,
    val links: List<String>? = listOf()
)
