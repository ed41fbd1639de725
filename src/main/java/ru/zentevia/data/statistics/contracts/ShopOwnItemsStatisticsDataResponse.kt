package ru.zentevia.data.statistics.contracts

import unnamed.AlternateKey

/**
 * total comes from its own key and is not derived from items.size.
 */
data class ShopOwnItemsStatisticsDataResponse(
    @AlternateKey("total") val total: Int,
    @AlternateKey("items") val items: List<ObjectWithStatisticsResponse>
)
