package ru.zentevia.data.checkoutpayment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are required. Property names differ from their shop_* keys.
 */
data class EcoBlockResponse(
    @AlternateKey("shop_landing_url")
    val urlLanding: String,
    @AlternateKey("shop_user_id")
    val shopId: Long,
)
