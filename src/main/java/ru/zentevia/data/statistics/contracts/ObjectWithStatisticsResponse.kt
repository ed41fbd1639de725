/*
 * Per-object statistics row for a shop's own items: identity, draft flag, images, and counters for
 * clicks, previews, itemset additions, favourites and basket. Clicks are split into day, month and
 * total windows, and previews into day, yesterday, month and total windows.
 */
package ru.zentevia.data.statistics.contracts

import com.google.gson.annotations.SerializedName

/**
 * Only the images list is declared nullable, so an absent "images" array is read as null rather
 * than an empty list.
 */
data class ObjectWithStatisticsResponse(
    @SerializedName("object_id") val objectId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("is_draft") val isDraft: Boolean,
    @SerializedName("small_img_url") val smallImageUrl: String,
    @SerializedName("images") val sliderImages: List<String>?,
    @SerializedName("day_clicks") val dayClick: Int,
    @SerializedName("month_clicks") val monthClick: Int,
    @SerializedName("total_clicks") val totalClicks: Int,
    @SerializedName("itemset_add") val itemsetAdd: Int,
    @SerializedName("favotites") val favotites: Int,
    @SerializedName("basket") val basket: Int,
    @SerializedName("day_previews") val dayPreviews: Int,
    @SerializedName("yesterday_previews") val yesterdayPreviews: Int,
    @SerializedName("month_previews") val monthPreviews: Int,
    @SerializedName("total_previews") val totalPreviews: Int
)
