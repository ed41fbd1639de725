package ru.zentevia.data.statistics.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only sliderImages may be null, so a null list and an empty one differ. Counters are Int, each
 * read from its own day, yesterday, month or total key.
 */
data class ObjectWithStatisticsResponse(
    @AlternateKey("object_id") val objectId: Long,
    @AlternateKey("name") val name: String,
    @AlternateKey("is_draft") val isDraft: Boolean,
    @AlternateKey("small_img_url") val smallImageUrl: String,
    @AlternateKey("images") val sliderImages: List<String>?,
    @AlternateKey("day_clicks") val dayClick: Int,
    @AlternateKey("month_clicks") val monthClick: Int,
    @AlternateKey("total_clicks") val totalClicks: Int,
    @AlternateKey("itemset_add") val itemsetAdd: Int,
    @AlternateKey("favotites") val favotites: Int,
    @AlternateKey("basket") val basket: Int,
    @AlternateKey("day_previews") val dayPreviews: Int,
    @AlternateKey("yesterday_previews") val yesterdayPreviews: Int,
    @AlternateKey("month_previews") val monthPreviews: Int,
    @AlternateKey("total_previews") val totalPreviews: Int
)
