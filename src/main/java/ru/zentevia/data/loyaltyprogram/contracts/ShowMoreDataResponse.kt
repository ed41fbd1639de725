/*
 * Gson model with nullable text and a pagination_type string, either possibly absent from JSON.
 */
package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName

data class ShowMoreDataResponse (
    @SerializedName("text")
    val text: String?,
    @SerializedName("pagination_type")
    val paginationType: String?
)
