/*
 * Carries one comment read from JSON by Gson, with author, addressee, agreement count and
 * per-action permission flags; dt, agreed and links match keys by property name.
 */
package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; the Int flags are 0 when
 * absent.
 */
data class CommentItemResponse(
    @SerializedName("comment_id")
    val commentId: Long = 0L,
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
    val toUserId: Long = 0L,
    @SerializedName("to_user_name")
    val toUserName: String? = null,
    @SerializedName("can_agree")
    val canAgree: Int = 0,
    @SerializedName("can_delete")
    val canDelete: Int = 0,
    @SerializedName("can_complain")
    val canComplain: Int = 0,
    val links: List<String>? = listOf()
)
