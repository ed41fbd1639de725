/*
 * Gson model of a comments reply's "data" object; every parameter has a default, so keys absent
 * from the JSON keep it.
 */
package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName

data class GetCommentsDataResponse(
    @SerializedName("total_count")
    val totalCount: Int = 0,
    @SerializedName("readonly")
    val readOnly: Int = 0,
    @SerializedName("alert_reg_date")
    val alertRegDate: Int = 0,
    @SerializedName("allow_community")
    val allowCommunity: Int = 0,
    @SerializedName("allow_gallery")
    val allowGallery: Boolean = false,
    val comment: List<CommentItemResponse> = emptyList(),
    val count: Int = 0,
    @SerializedName("a_id")
    val aId: Int = 0,
)
