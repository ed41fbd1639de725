/*
 * Holds an item's in-cart and visited counts, both kept as nullable strings.
 */
package ru.zentevia.core.networking.entities.item

import com.google.gson.annotations.SerializedName

data class ItemStatistic(
    @SerializedName("in_cart")
    val inCart: String?,
    @SerializedName("visited")
    val visited: String?
)
