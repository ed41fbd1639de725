package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.itemEntity.EntityWorkInfo

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Built without arguments, it holds an empty title, no items and time 0.
 */
data class RecommendationDataResponse(
    @AlternateKey("title")
    val title: String = "",
    @AlternateKey("items")
    val items: List<EntityWorkInfo> = emptyList(),
    @AlternateKey("time")
    val time: Long = 0L,
)
