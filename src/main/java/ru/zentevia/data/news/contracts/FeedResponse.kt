/*
 * Gson model of one feed item: an id, type and sale flag, a publish-date string, author data and
 * the news payload.
 */
package ru.zentevia.data.news.contracts

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson fills the fields by reflection. Missing keys then
 * leave JVM zero values. The news property has no annotation and maps from the key "news".
 */
data class FeedResponse(
    @SerializedName("feed_id")
    val feedId: Long = 0,
    @SerializedName("feed_type")
    val feedType: Int = 0,
    @SerializedName("isSaleOnline")
    val isSaleOnline: Boolean = false,
    @SerializedName("date_publish_str")
    val itemDt: String? = null,
    @SerializedName("user_info")
    val userData: FeedUserDataResponse,
    val news: NewsObjectDataResponse
)
