/*
 * Holds the "params" and "method" strings that Gson reads from a JSON response.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

data class PersonalRecommendationDataResponse(
    @SerializedName("params")
    val params: String? = "",
    @SerializedName("method")
    val method: String? = "",
)
