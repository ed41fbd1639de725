package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields may be null; paginationType is a raw string, not a closed set of values.
 */
data class ShowMoreDataResponse (
    @AlternateKey("text")
    val text: String?,
    @AlternateKey("pagination_type")
    val paginationType: String?
)
