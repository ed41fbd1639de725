/*
 * Gson model of a topic's comments with the same keys as GetCommentsDataResponse minus
 * allow_gallery, holding CommentResponse items and giving no parameter a default.
 */
package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName

data class TopicCommentsResponse(
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("comment")
    val comment: List<CommentResponse>,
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
)
