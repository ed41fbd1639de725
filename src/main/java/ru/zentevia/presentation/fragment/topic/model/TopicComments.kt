package ru.zentevia.presentation.fragment.topic.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * readonly, allowCommunity and alertRegDate stay raw integers here, with no Boolean conversion.
 */
data class TopicComments(
    @JsonName("total_count")
    val totalCount: Int,
    @JsonName("comment")
    val comment: List<Comment>,
    @JsonName("count")
    val count: Int,
    @JsonName("a_id")
    val aId: Int,
    @JsonName("readonly")
    val readonly: Int,
    @JsonName("allow_community")
    val allowCommunity: Int,
    @JsonName("alert_reg_date")
    val alertRegDate: Int
) {
    /**
     * onModerate is a real Boolean, while agreed and the can flags are integers that callers must
     * compare themselves.
     */
    data class Comment(
        @JsonName("comment_id")
        val commentId: Long,
        @JsonName("dt")
        val date: String,
        @JsonName("comment_text")
        val commentText: String,
        @JsonName("user_id")
        val userId: Long,
        @JsonName("user_name")
        val userName: String,
        @JsonName("user_sex")
        val userSex: String,
        @JsonName("user_avatar")
        val userAvatar: String,
        @JsonName("agree_count")
        val agreeCount: Int,
        @JsonName("agreed")
        val agreed: Int,
        @JsonName("to_user_id")
        val toUserId: Int,
        @JsonName("to_user_name")
        val toUserName: String,
        @JsonName("can_agree")
        val canAgree: Int,
        @JsonName("can_delete")
        val canDelete: Int,
        @JsonName("can_complain")
        val canComplain: Int,
        @JsonName("on_moderate")
        val onModerate: Boolean
    )
}
