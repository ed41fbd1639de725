/*
 * Carries a payment-check recommendation as two plain strings, method and params.
 */
package ru.zentevia.data.checkoutpayment.contracts

import com.google.gson.annotations.SerializedName

data class CheckPaymentRecommendationResponse(
    @SerializedName("method")
    val method: String,
    @SerializedName("params")
    val params: String
)
