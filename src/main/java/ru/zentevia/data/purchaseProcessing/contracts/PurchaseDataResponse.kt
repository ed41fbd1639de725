/*
 * Decodes the reply to a purchase request: an error code, error messages for each field, a success
 * flag and a result. All four top-level fields are nullable, so callers check which ones are
 * present before using them.
 */
package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName

data class PurchaseDataResponse(
    @SerializedName("error")
    val error: Int?,

    @SerializedName("error_fields_msg")
    val errorFieldsMsg: ErrorFieldsMsgResponse?,

    @SerializedName("success")
    val success: Boolean?,

    @SerializedName("result")
    val result: PurchaseResultResponse?
) {
    /**
     * Each property holds the message for the input field of the same name, or null.
     */
    data class ErrorFieldsMsgResponse(
        @SerializedName("email")
        val email: String?,

        @SerializedName("recipient")
        val recipient: String?,

        @SerializedName("zip")
        val zip: String?,

        @SerializedName("address")
        val address: String?,

        @SerializedName("phone")
        val phone: String?,

        @SerializedName("comment")
        val comment: String?
    )

    /**
     * prId is read from the JSON key c2c_pr_id as a Long.
     */
    data class PurchaseResultResponse(
        @SerializedName("link")
        val link: String,

        @SerializedName("c2c_pr_id")
        val prId: Long
    )
}
