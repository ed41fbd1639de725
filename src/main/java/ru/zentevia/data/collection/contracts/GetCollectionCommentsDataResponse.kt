package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only comment and count lack AlternateKey. With every default used, this describes zero comments
 * and zero counts.
 */
data class GetCollectionCommentsDataResponse(
    @AlternateKey("total_count")
    val totalCount: Int = 0,
    @AlternateKey("readonly")
    val readOnly: Int = 0,
    @AlternateKey("alert_reg_date")
    val alertRegDate: Int = 0,
    @AlternateKey("allow_community")
    val allowCommunity: Int = 0,
    @AlternateKey("allow_gallery")
    val allowGallery: Boolean = false,
    val comment: List<CommentItemResponse> = emptyList(),
    val count: Int = 0,
    @AlternateKey("a_id")
    val aId: Int = 0
)
