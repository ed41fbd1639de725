/*
 * Maps the "topic_comments" JSON block of a topic: totals, the list of comments sent with it and
 * several integer settings flags. Each Comment carries its author, reply target, agreement counts
 * and per-viewer permission flags.
 */
package ru.zentevia.presentation.fragment.topic.model

import com.google.gson.annotations.SerializedName

/**
 * totalCount and count are separate server values that are kept apart from the comment list, and
 * readonly, allowCommunity and alertRegDate stay raw integers.
 */
data class TopicComments(
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("comment")
    val comment: List<Comment>,
    @SerializedName("count")
    val count: Int,
    @SerializedName("a_id")
    val aId: Int,
    @SerializedName("readonly")
    val readonly: Int,
    @SerializedName("allow_community")
    val allowCommunity: Int,
    @SerializedName("alert_reg_date")
    val alertRegDate: Int
) {
    /**
     * agreed, canAgree, canDelete and canComplain are integers, while onModerate is read as a JSON
     * boolean and userSex stays a string.
     */
    data class Comment(
        @SerializedName("comment_id")
        val commentId: Long,
        @SerializedName("dt")
        val date: String,
        @SerializedName("comment_text")
        val commentText: String,
        @SerializedName("user_id")
        val userId: Long,
        @SerializedName("user_name")
        val userName: String,
        @SerializedName("user_sex")
        val userSex: String,
        @SerializedName("user_avatar")
        val userAvatar: String,
        @SerializedName("agree_count")
        val agreeCount: Int,
        @SerializedName("agreed")
        val agreed: Int,
        @SerializedName("to_user_id")
        val toUserId: Int,
        @SerializedName("to_user_name")
        val toUserName: String,
        @SerializedName("can_agree")
        val canAgree: Int,
        @SerializedName("can_delete")
        val canDelete: Int,
        @SerializedName("can_complain")
        val canComplain: Int,
        @SerializedName("on_moderate")
        val onModerate: Boolean
    )
}
