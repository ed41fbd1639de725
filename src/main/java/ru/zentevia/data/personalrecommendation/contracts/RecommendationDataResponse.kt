package ru.zentevia.data.personalrecommendation.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Defaults give an empty title, an empty item list and a time of zero.
 */
data class RecommendationDataResponse(
    @AlternateKey("title")
    val title: String = "",
    @AlternateKey("items")
    val items: List<WorkInfoResponse> = listOf(),
    @AlternateKey("time")
    val time: Long = 0L
)
