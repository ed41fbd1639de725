/*
 * Gson-mapped pair of strings naming a recommendation method and its params; missing keys stay
 * empty.
 */
package ru.zentevia.data.news.contracts

import com.google.gson.annotations.SerializedName

data class PersonalRecommendationDataResponse(
    @SerializedName("params") val params: String? = "",
    @SerializedName("method") val method: String? = ""
)
