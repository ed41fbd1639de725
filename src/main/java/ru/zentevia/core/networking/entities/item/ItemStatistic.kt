package ru.zentevia.core.networking.entities.item

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Counters are kept as nullable strings, not numbers, so parse them before doing arithmetic.
 */
data class ItemStatistic(
    @AlternateKey("in_cart")
    val inCart: String?,
    @AlternateKey("visited")
    val visited: String?
)
