package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default (an empty string, or 0 for buttonActionId), so the constructor accepts
 * any subset of them.
 */
data class PaymentTitleBlockDataResponse(
    val text: String = "",
    val hint: String = "",
    @AlternateKey("button_label") val buttonLabel: String = "",
    @AlternateKey("image") val image: String = "",
    @AlternateKey("button_action_id") val buttonActionId: Int = 0,
    @AlternateKey("button_params") val buttonActionParams: String = "",
    @AlternateKey("background_color") val backgroundColor: String = "",
)
