/*
 * Holds the feed body nested under the reply's data key, with its item list and feed-level
 * settings.
 */
package ru.zentevia.data.news.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson keeps these
 * defaults for any key absent from the JSON.
 */
data class FeedsResponse(
    @field:SerializedName("feeds")
    val feeds:List<FeedResponse> = emptyList(),
    @field:SerializedName("feed_settings_all")
    val feedSettingsAll:Int = 0,
    @field:SerializedName("canShowPopup")
    val isCanShowPopup:Boolean = false,
    @field:SerializedName("advertising_catsections")
    val casSections:List<Long>? = null,
    @field:SerializedName("recommendation")
    val recommendationData: PersonalRecommendationDataResponse? = null,
)
