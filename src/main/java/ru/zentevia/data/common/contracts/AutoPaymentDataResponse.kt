package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both the flag and its label are required, with no defaults.
 */
data class AutoPaymentDataResponse(
    @AlternateKey("is_checked") val isChecked: Boolean,
    @AlternateKey("text") val text: String
)
