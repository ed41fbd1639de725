/*
 * Gson model holding two optional strings, "min_price" and "need_another_price", both defaulting
 * to null.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

data class MasterMinPriceDataResponse(
    @SerializedName("min_price")val minPrice: String? = null,
    @SerializedName("need_another_price")val needAnotherPrice: String? = null
)
