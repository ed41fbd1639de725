package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * autoPaymentEnabled reads tariff_auto_payment_status; finishDate is kept as unparsed text.
 */
data class ActiveCardDataResponse(
    @AlternateKey("active_card_name") val activeCardName : String,
    @AlternateKey("tariff_auto_payment_status") val autoPaymentEnabled : Boolean,
    @AlternateKey("finish_date") val finishDate : String
)
