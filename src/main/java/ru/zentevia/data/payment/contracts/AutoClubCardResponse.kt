/*
 * Describes an auto-renewing club card: price, currency, card details, next payment date and alert
 * texts. Every property has a default, so missing keys keep them.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

data class AutoClubCardResponse(
    @SerializedName("price") val price: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("card_data") val cardData: String? = null,
    @SerializedName("card_name") val cardName: String? = null,
    @SerializedName("dt_next_payment") val nextPaymentDate: String? = null,
    @SerializedName("alert_text") val alertText: String? = "",
    @SerializedName("alert_title") val alertTitle: String = "",
    @SerializedName("alert_button_text") val alertButtonText: String? = ""
)
