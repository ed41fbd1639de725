/*
 * Gson payload for one link: a required action_id plus nullable targets such as rubric, object,
 * user, topic, help item, URL and search filters.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

/**
 * JSON keys mix snake_case and camelCase, so rubricId and objectId must arrive spelled exactly so,
 * and a missing action_id leaves actionId at 0.
 */
data class LinkTypeDataResponse(
    @SerializedName("action_id")
    val actionId: Int,
    @SerializedName("rubricId")
    val rubricId: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("objectId")
    val objectId: Long?,
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("user_id")
    val userId: Long?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("search_text")
    val searchText: String?,
    @SerializedName("is_sales")
    val isSales: Boolean?,
    @SerializedName("filter_online_sale")
    val isFilterOnlineSale: Boolean?,
    @SerializedName("filter_params")
    val filterParams: String?,
    @SerializedName("topic_id")
    val topicId: Long?,
    @SerializedName("help_id")
    val helpId: Long?,
)
