/*
 * Inner payload with the list of masters and an optional recommendation; either is null when
 * absent.
 */
package ru.zentevia.data.news.contracts

import com.google.gson.annotations.SerializedName

data class RandomMastersResponse(
    @SerializedName("masters") val randomMasters: List<RandomMasterResponse>? = null,
    @SerializedName("recommendation") val recommendationData: PersonalRecommendationDataResponse? = null
)
