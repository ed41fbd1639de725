package ru.zentevia.data.news.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * The scalar fields have defaults, but userData and news have none and must be supplied.
 */
data class FeedResponse(
    @xr2("feed_id")
    val feedId: Long = 0,
    @xr2("feed_type")
    val feedType: Int = 0,
    @xr2("isSaleOnline")
    val isSaleOnline: Boolean = false,
    @xr2("date_publish_str")
    val itemDt: String? = null,
    @xr2("user_info")
    val userData: FeedUserDataResponse,
    val news: NewsObjectDataResponse
)
