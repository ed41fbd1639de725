package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only welcomeText, refundText and paymentMethods default to null. masterMinPrice and infoText are
 * nullable but have no default, and areas is never null.
 */
data class GetRulesDataResponse (
    @AlternateKey("welcome") val welcomeText: String? = null,
    @AlternateKey("refund") val refundText: String? = null,
    @AlternateKey("master_min_price")
    val masterMinPrice: MasterMinPriceResponse?,
    @AlternateKey("info")val infoText:String?,
    @AlternateKey("delivery_areas")
    val areas:List<DeliveryAreaResponse>,
    @AlternateKey("payment_methods") val paymentMethods: List<PaymentMethodInfoResponse>? = null
)
