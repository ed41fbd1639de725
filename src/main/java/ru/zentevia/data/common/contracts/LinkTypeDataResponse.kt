package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only actionId is non-nullable. Every other field may be null, so read each one with a null
 * check. JSON "action_id" maps to actionId.
 */
data class LinkTypeDataResponse(
    @AlternateKey("action_id")
    val actionId: Int,
    @AlternateKey("rubricId")
    val rubricId: Long?,
    @AlternateKey("title")
    val title: String?,
    @AlternateKey("objectId")
    val objectId: Long?,
    @AlternateKey("content_type")
    val contentType: String?,
    @AlternateKey("user_id")
    val userId: Long?,
    @AlternateKey("link")
    val link: String?,
    @AlternateKey("search_text")
    val searchText: String?,
    @AlternateKey("is_sales")
    val isSales: Boolean?,
    @AlternateKey("filter_online_sale")
    val isFilterOnlineSale: Boolean?,
    @AlternateKey("filter_params")
    val filterParams: String?,
    @AlternateKey("topic_id")
    val topicId: Long?,
    @AlternateKey("help_id")
    val helpId: Long?,
)
