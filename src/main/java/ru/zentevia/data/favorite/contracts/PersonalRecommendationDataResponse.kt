/*
 * Gson reads params and method from same-named keys; both are nullable and default to empty.
 */
package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName

data class PersonalRecommendationDataResponse(
    @SerializedName("params")
    val params: String? = "",
    @SerializedName("method")
    val method: String? = ""
)
