package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * checked is a nullable Boolean, so true, false and null all differ.
 */
data class DeliveryMethodDataResponse(
    @AlternateKey("title")
    val title: String,
    @AlternateKey("id")
    val id: Int,
    @AlternateKey("checked")
    val checked: Boolean?,
    @AlternateKey("caption")
    val caption: String?,
    @AlternateKey("detailed")
    val detailed: String?,
)
