package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field is nullable, so callers must check which of error, errorFieldsMsg, success and
 * result is present.
 */
data class PurchaseDataResponse(
    @AlternateKey("error")
    val error: Int?,

    @AlternateKey("error_fields_msg")
    val errorFieldsMsg: ErrorFieldsMsgResponse?,

    @AlternateKey("success")
    val success: Boolean?,

    @AlternateKey("result")
    val result: PurchaseResultResponse?
) {
    /**
     * Holds at most one message per form field.
     */
    data class ErrorFieldsMsgResponse(
        @AlternateKey("email")
        val email: String?,

        @AlternateKey("recipient")
        val recipient: String?,

        @AlternateKey("zip")
        val zip: String?,

        @AlternateKey("address")
        val address: String?,

        @AlternateKey("phone")
        val phone: String?,

        @AlternateKey("comment")
        val comment: String?
    )

    /**
     * prId maps from the c2c_pr_id key and is a Long.
     */
    data class PurchaseResultResponse(
        @AlternateKey("link")
        val link: String,

        @AlternateKey("c2c_pr_id")
        val prId: Long
    )
}
