package ru.zentevia.data.news.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default (empty feeds, 0, false, null), so this can be built with no arguments.
 */
data class FeedsResponse(
    @field:AlternateKey("feeds")
    val feeds:List<FeedResponse> = emptyList(),
    @field:AlternateKey("feed_settings_all")
    val feedSettingsAll:Int = 0,
    @field:AlternateKey("canShowPopup")
    val isCanShowPopup:Boolean = false,
    @field:AlternateKey("advertising_catsections")
    val casSections:List<Long>? = null,
    @field:AlternateKey("recommendation")
    val recommendationData: PersonalRecommendationDataResponse? = null,
)
