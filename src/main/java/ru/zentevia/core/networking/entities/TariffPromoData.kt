package ru.zentevia.core.networking.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * TariffData and AutoPaymentData are Serializable too, for Java serialization. JSON keys differ
 * from property names, for example up_tariff fills nextTariff.
 */
class TariffPromoData(
    @SerializedName("current_tariff")
    val currentTariff: TariffData,
    @SerializedName("up_tariff")
    val nextTariff: TariffData,
    @SerializedName("condition")
    val condition: String,
    @SerializedName("help_id")
    val helpId: Int,
    @SerializedName("help_title")
    val helpTitle: String,
    @SerializedName("auto_payment_checkbox")
    val autoPaymentData: AutoPaymentData,
    @SerializedName("payment_button_text")
    val paymentButtonText: String,
    @SerializedName("action_id")
    val actionId: Int
) :
    Serializable
