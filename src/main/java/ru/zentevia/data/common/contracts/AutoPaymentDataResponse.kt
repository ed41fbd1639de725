/*
 * Gson mapping of an auto-payment option: a checked flag and its display text.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class AutoPaymentDataResponse(
    @SerializedName("is_checked") val isChecked: Boolean,
    @SerializedName("text") val text: String
)
