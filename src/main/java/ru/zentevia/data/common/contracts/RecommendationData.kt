/*
 * Gson model of one recommendation block. SaveRecommendationsMapper copies its items and time into
 * cached WorkEntity rows.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.itemEntity.EntityWorkInfo

data class RecommendationData(
    @SerializedName("title") val title: String = "",
    @SerializedName("items") val items: List<EntityWorkInfo> = listOf(),
    @SerializedName("time") val time: Long = 0L
)
