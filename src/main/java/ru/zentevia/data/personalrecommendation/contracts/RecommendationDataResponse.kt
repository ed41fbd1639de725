/*
 * Holds a titled list of work items and a numeric time value, defaulting to empty or zero when not
 * given.
 */
package ru.zentevia.data.personalrecommendation.contracts

import com.google.gson.annotations.SerializedName

data class RecommendationDataResponse(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("items")
    val items: List<WorkInfoResponse> = listOf(),
    @SerializedName("time")
    val time: Long = 0L
)
