/*
 * Holds the recommendation "params" and "method" strings, which default to empty strings but can
 * still be null.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class PersonalRecommendationDataResponse(
    @SerializedName("params")
    val params: String? = "",
    @SerializedName("method")
    val method: String? = ""
)
