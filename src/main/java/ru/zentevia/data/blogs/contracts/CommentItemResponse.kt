/*
 * Gson model for one comment; dt, agreed and links have no annotation, so their JSON keys equal
 * the property names.
 */
package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson builds it through the no-arg constructor: an absent key
 * keeps its default, e.g. missing links stays empty, but links: null gives null.
 */
data class CommentItemResponse(
    @SerializedName("comment_id") val commentId: Long = 0,
    val dt: String? = null,
    @SerializedName("comment_text") val commentText: String? = null,
    @SerializedName("user_id") val userId: Long = 0,
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("user_sex") val userSex: String? = null,
    @SerializedName("user_avatar") val userAvatar: String? = null,
    @SerializedName("agree_count") val agreeCount: Int = 0,
    val agreed: Int = 0,
    @SerializedName("to_user_id") val toUserId: Long = 0,
    @SerializedName("to_user_name") val toUserName: String? = null,
    @SerializedName("can_agree") val canAgree: Int = 0,
    @SerializedName("can_delete") val canDelete: Int = 0,
    @SerializedName("can_complain") val canComplain: Int = 0,
    val links: List<String>? = emptyList(),
)
