package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Defaults are empty strings, yet null is still allowed, so handle both.
 */
data class PersonalRecommendationDataResponse(
    @AlternateKey("params")
    val params: String? = "",
    @AlternateKey("method")
    val method: String? = ""
)
