package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields default to "" but stay nullable, so readers must handle null as well.
 */
data class PersonalRecommendationDataResponse(
    @AlternateKey("params")
    val params: String? = "",
    @AlternateKey("method")
    val method: String? = "",
)
