/*
 * Gson-mapped result of finishing a payment: a status and message, plus an optional list of mask
 * ids and optional review dialog data.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

data class FinishPaymentDataResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("mask_ids")
    val maskIds: List<MaskIdResponse>?,
    @SerializedName("review_dialog_data")
    val reviewDialogData: ReviewDialogDataResponse?
)
