/*
 * Gson model of a payment title block: text, hint, image, button and background.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

/**
 * Because every property has a default, Kotlin emits a no-arg constructor and Gson leaves absent
 * keys as "" or 0.
 */
data class PaymentTitleBlockDataResponse(
    val text: String = "",
    val hint: String = "",
    @SerializedName("button_label") val buttonLabel: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("button_action_id") val buttonActionId: Int = 0,
    @SerializedName("button_params") val buttonActionParams: String = "",
    @SerializedName("background_color") val backgroundColor: String = "",
)
