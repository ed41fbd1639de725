/*
 * Gson model for an item's "loyalty_discount_block"; its text defaults to null.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

data class LoyaltyDiscountBlockDataResponse(
    @SerializedName("text")val text: String? = null
)
