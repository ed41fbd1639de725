package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Like GetCommentsDataResponse, but with no defaults and no allowGallery, and comments are
 * CommentResponse items.
 */
data class TopicCommentsResponse(
    @xr2("total_count")
    val totalCount: Int,
    @xr2("comment")
    val comment: List<CommentResponse>,
    @xr2("count")
    val count: Int,
    @xr2("a_id")
    val aId: Int,
    @xr2("readonly")
    val readonly: Int,
    @xr2("allow_community")
    val allowCommunity: Int,
    @xr2("alert_reg_date")
    val alertRegDate: Int
)
