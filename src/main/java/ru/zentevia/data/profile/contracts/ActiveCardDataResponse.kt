/*
 * Gson model of the active card: its name, whether tariff auto-payment is on, and a finish date
 * kept as a raw string.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class ActiveCardDataResponse(
    @SerializedName("active_card_name") val activeCardName : String,
    @SerializedName("tariff_auto_payment_status") val autoPaymentEnabled : Boolean,
    @SerializedName("finish_date") val finishDate : String
)
