/*
 * Gson model for a tariff promotion: the current and upgraded tariff, condition text, help id and
 * title, auto-payment checkbox data, payment button text and action id.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class GetTariffPromotionDataResponse(
    @SerializedName("current_tariff")
    val currentTariff: TariffDataResponse,
    @SerializedName("up_tariff")
    val nextTariff: TariffDataResponse,
    @SerializedName("condition")
    val condition: String,
    @SerializedName("help_id")
    val helpId: Int,
    @SerializedName("help_title")
    val helpTitle: String,
    @SerializedName("auto_payment_checkbox")
    val autoPaymentData: AutoPaymentDataResponse,
    @SerializedName("payment_button_text")
    val paymentButtonText: String,
    @SerializedName("action_id")
    val actionId: Int,
)
