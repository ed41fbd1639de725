/*
 * Holds shop rule texts, the minimum master price, delivery areas and optional payment methods,
 * each bound to its JSON key by Gson.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class GetRulesDataResponse (
    @SerializedName("welcome") val welcomeText: String? = null,
    @SerializedName("refund") val refundText: String? = null,
    @SerializedName("master_min_price")
    val masterMinPrice: MasterMinPriceResponse?,
    @SerializedName("info")val infoText:String?,
    @SerializedName("delivery_areas")
    val areas:List<DeliveryAreaResponse>,
    @SerializedName("payment_methods") val paymentMethods: List<PaymentMethodInfoResponse>? = null
)
