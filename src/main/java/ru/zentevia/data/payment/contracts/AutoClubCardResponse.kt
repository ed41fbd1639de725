package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only alertTitle is non-nullable. Price, currency, card and date fields default to null, and the
 * alert texts to empty string.
 */
data class AutoClubCardResponse(
    @AlternateKey("price") val price: String? = null,
    @AlternateKey("currency") val currency: String? = null,
    @AlternateKey("card_data") val cardData: String? = null,
    @AlternateKey("card_name") val cardName: String? = null,
    @AlternateKey("dt_next_payment") val nextPaymentDate: String? = null,
    @AlternateKey("alert_text") val alertText: String? = "",
    @AlternateKey("alert_title") val alertTitle: String = "",
    @AlternateKey("alert_button_text") val alertButtonText: String? = ""
)
