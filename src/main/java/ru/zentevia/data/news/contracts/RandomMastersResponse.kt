package ru.zentevia.data.news.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both default to null, so an absent list or recommendation stays null rather than empty.
 */
data class RandomMastersResponse(
    @AlternateKey("masters") val randomMasters: List<RandomMasterResponse>? = null,
    @AlternateKey("recommendation") val recommendationData: PersonalRecommendationDataResponse? = null
)
