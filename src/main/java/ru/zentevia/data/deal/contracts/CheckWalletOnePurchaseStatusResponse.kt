/*
 * Purchase status payload that Gson fills from the JSON keys named in the annotations. The
 * defaults apply when the object is built in Kotlin. Only date, reviewDialogModal and maskIds may
 * hold null.
 */
package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName

data class CheckWalletOnePurchaseStatusResponse(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("dt_shipment")
    val date: String? = null,
    @SerializedName("shop_landing_url")
    val shopLandingUrl: String = "",
    @SerializedName("shop_user_id")
    val shopUserId: Long = 0,
    @SerializedName("purchase_id")
    val purchaseId: Long = 0,
    @SerializedName("review_dialog_data")
    val reviewDialogModal: ReviewDialogDataResponse? = null,
    @SerializedName("forced_text")
    val forcedText: String = "",
    @SerializedName("mask_ids")
    val maskIds: List<MaskIdResponse>? = null
)
