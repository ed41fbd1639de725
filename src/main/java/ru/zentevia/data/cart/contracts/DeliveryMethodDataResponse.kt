/*
 * Gson model for one entry of the delivery_methods list in CalculateMasterResponse.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

/**
 * Title and id are declared non-null; checked, caption and detailed may be null.
 */
data class DeliveryMethodDataResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("checked")
    val checked: Boolean?,
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("detailed")
    val detailed: String?,
)
