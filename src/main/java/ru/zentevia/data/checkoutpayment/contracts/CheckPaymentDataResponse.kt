/*
 * Holds the body of a payment-check reply: a success flag plus optional purchase, item, bonus,
 * download and recommendation details, with each nested type read by Gson from its own JSON key.
 */
package ru.zentevia.data.checkoutpayment.contracts

import com.google.gson.annotations.SerializedName

/**
 * Only success is non-nullable; every other property is declared nullable, so callers must handle
 * each one being absent.
 */
data class CheckPaymentDataResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("reload")
    val reload: Boolean?,
    @SerializedName("puid")
    val puid: String?,
    @SerializedName("dtPurchase")
    val dtPurchase: String?,
    @SerializedName("items")
    val items: List<CheckPaymentBasketItemResponse>?,
    @SerializedName("master_id")
    val masterId: Long?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("isDg")
    val isDg: Boolean?,
    @SerializedName("downloadLink")
    val downloadLink: String?,
    @SerializedName("accruedBonuses")
    val accruedBonuses: Int?,
    @SerializedName("dtExpireBonuses")
    val dtExpireBonuses: String?,
    @SerializedName("limitShipmentDateTime")
    val limitShipmentDateTime: String?,
    @SerializedName("recommendation")
    val recommendation: CheckPaymentRecommendationResponse?,
    @SerializedName("eco_block")
    val ecoBlockResponse: EcoBlockResponse?,

    )
