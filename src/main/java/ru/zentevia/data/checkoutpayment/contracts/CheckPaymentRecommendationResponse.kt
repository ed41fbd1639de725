package ru.zentevia.data.checkoutpayment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are required strings, and params is kept unparsed here.
 */
data class CheckPaymentRecommendationResponse(
    @AlternateKey("method")
    val method: String,
    @AlternateKey("params")
    val params: String
)
