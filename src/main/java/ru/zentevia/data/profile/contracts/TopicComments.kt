/*
 * Gson model of topic comment data: comment texts arrive as plain strings, while readonly,
 * allow_community and the other fields stay raw integers.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class TopicComments(
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("comment")
    val comment: List<String>,
    @SerializedName("count")
    val count: Int,
    @SerializedName("a_id")
    val aId: Int,
    @SerializedName("readonly")
    val readonly: Int,
    @SerializedName("allow_community")
    val allowCommunity: Int,
    @SerializedName("alert_reg_date")
    val alertRegDate: Int,
)
