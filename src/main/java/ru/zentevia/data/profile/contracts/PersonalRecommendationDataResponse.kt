package ru.zentevia.data.profile.contracts

import unnamed.AlternateKey

/**
 * Defaults are empty strings, yet null is still allowed, so handle both.
 */
data class PersonalRecommendationDataResponse(
    @AlternateKey("params")
    val params: String? = "",
    @AlternateKey("method")
    val method: String? = ""
)
