package ru.zentevia.data.statistics.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * total comes from its own key and is not derived from items.size.
 */
data class ShopOwnItemsStatisticsDataResponse(
    @AlternateKey("total") val total: Int,
    @AlternateKey("items") val items: List<ObjectWithStatisticsResponse>
)
