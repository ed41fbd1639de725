package ru.zentevia.data.news.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are nullable despite their empty-string defaults, so callers must still handle null.
 */
data class PersonalRecommendationDataResponse(
    @AlternateKey("params") val params: String? = "",
    @AlternateKey("method") val method: String? = ""
)
