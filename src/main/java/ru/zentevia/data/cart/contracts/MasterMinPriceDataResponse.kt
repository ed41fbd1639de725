package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields default to null, and minPrice is text, not a number.
 */
data class MasterMinPriceDataResponse(
    @AlternateKey("min_price")val minPrice: String? = null,
    @AlternateKey("need_another_price")val needAnotherPrice: String? = null
)
