/*
 * Recommendation block of title, items and time; because every parameter has a default, missing
 * keys leave an empty title, an empty list and 0.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.itemEntity.EntityWorkInfo

import com.google.gson.annotations.SerializedName

data class RecommendationDataResponse(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("items")
    val items: List<EntityWorkInfo> = emptyList(),
    @SerializedName("time")
    val time: Long = 0L,
)
