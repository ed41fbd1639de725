/*
 * Serializable Gson model of the shop rules: welcome, refund and info texts, a master minimum
 * price, delivery areas and optional payment methods.
 */
package ru.zentevia.core.networking.entities.shop.rules

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.zentevia.data.profile.contracts.PaymentMethodInfoResponse

class NewApiShopRules(
    @SerializedName("welcome")
    var welcomeText: String? = null,
    @SerializedName("refund")
    var refundText: String?  = null,
    @SerializedName("master_min_price")
    var masterMinPrice: EntityShopRule.MasterMinPrice?,
    @SerializedName("info")
    var infoText: String?,
    @SerializedName("delivery_areas")
    var areas: List<DeliveryArea>,
    @SerializedName("payment_methods")
    var paymentMethods: List<PaymentMethodInfoResponse>? = null
): Serializable
