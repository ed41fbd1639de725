package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are nullable yet default to empty strings, not null.
 */
data class PersonalRecommendationDataResponse(
    @AlternateKey("params")
    val params: String? = "",
    @AlternateKey("method")
    val method: String? = ""
)
