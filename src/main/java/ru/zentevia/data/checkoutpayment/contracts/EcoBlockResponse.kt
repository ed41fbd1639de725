/*
 * Reads the eco_block object of a payment-check reply: a shop landing URL and a shop user id.
 */
package ru.zentevia.data.checkoutpayment.contracts

import com.google.gson.annotations.SerializedName

data class EcoBlockResponse(
    @SerializedName("shop_landing_url")
    val urlLanding: String,
    @SerializedName("shop_user_id")
    val shopId: Long,
)
