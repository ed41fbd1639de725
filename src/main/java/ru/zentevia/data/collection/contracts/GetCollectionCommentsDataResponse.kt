package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName

/**
 * Only comment and count lack SerializedName. With every default used, this describes zero comments
 * and zero counts.
 */
data class GetCollectionCommentsDataResponse(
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
    val aId: Int = 0
)
