package ru.zentevia.data.checkoutpayment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only success is required. Every other field is nullable and may be missing. Annotation keys mix
 * snake_case and camelCase, so copy them exactly when adding fields.
 */
data class CheckPaymentDataResponse(
    @AlternateKey("success")
    val success: Boolean,
    @AlternateKey("reload")
    val reload: Boolean?,
    @AlternateKey("puid")
    val puid: String?,
    @AlternateKey("dtPurchase")
    val dtPurchase: String?,
    @AlternateKey("items")
    val items: List<CheckPaymentBasketItemResponse>?,
    @AlternateKey("master_id")
    val masterId: Long?,
    @AlternateKey("message")
    val message: String?,
    @AlternateKey("isDg")
    val isDg: Boolean?,
    @AlternateKey("downloadLink")
    val downloadLink: String?,
    @AlternateKey("accruedBonuses")
    val accruedBonuses: Int?,
    @AlternateKey("dtExpireBonuses")
    val dtExpireBonuses: String?,
    @AlternateKey("limitShipmentDateTime")
    val limitShipmentDateTime: String?,
    @AlternateKey("recommendation")
    val recommendation: CheckPaymentRecommendationResponse?,
    @AlternateKey("eco_block")
    val ecoBlockResponse: EcoBlockResponse?,

    )
