/*
 * Gson maps the shop-creation reply flags here; missing keys keep the false defaults, and explicit
 * JSON nulls give null.
 */
package ru.zentevia.data.shop.contracts

import com.google.gson.annotations.SerializedName

data class CreateShopDataResponse(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("phone_needed") val phoneNeeded: Boolean? = false
)
