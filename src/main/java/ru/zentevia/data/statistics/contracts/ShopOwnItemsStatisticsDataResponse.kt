/*
 * Statistics for a shop's own items: a "total" number beside the list of per-object rows.
 */
package ru.zentevia.data.statistics.contracts

import com.google.gson.annotations.SerializedName

data class ShopOwnItemsStatisticsDataResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("items") val items: List<ObjectWithStatisticsResponse>
)
