package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only status and message are non-null; maskIds and reviewDialogData may be absent.
 */
data class FinishPaymentDataResponse(
    @AlternateKey("status")
    val status: String,
    @AlternateKey("message")
    val message: String,
    @AlternateKey("mask_ids")
    val maskIds: List<MaskIdResponse>?,
    @AlternateKey("")
    val reviewDialogData: ReviewDialogDataResponse?
)
