package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Text fields default to empty strings and numbers to zero. The shipment date, review dialog data
 * and mask ids default to null instead.
 */
data class CheckWalletOnePurchaseStatusResponse(
    @AlternateKey("status")
    val status: Int = 0,
    @AlternateKey("message")
    val message: String = "",
    @AlternateKey("dt_shipment")
    val date: String? = null,
    @AlternateKey("shop_landing_url")
    val shopLandingUrl: String = "",
    @AlternateKey("shop_user_id")
    val shopUserId: Long = 0,
    @AlternateKey("purchase_id")
    val purchaseId: Long = 0,
    @AlternateKey("review_dialog_data")
    val reviewDialogModal: ReviewDialogDataResponse? = null,
    @AlternateKey("forced_text")
    val forcedText: String = "",
    @AlternateKey("mask_ids")
    val maskIds: List<MaskIdResponse>? = null
)
