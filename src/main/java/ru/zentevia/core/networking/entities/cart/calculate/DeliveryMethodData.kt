/*
 * Delivery method option with a title and id, where checked, caption and detailed are nullable, so
 * callers must handle null.
 */
package ru.zentevia.core.networking.entities.cart.calculate

import com.google.gson.annotations.SerializedName

data class DeliveryMethodData(
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("checked")
    val checked: Boolean?,
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("detailed")
    val detailed: String?
)
