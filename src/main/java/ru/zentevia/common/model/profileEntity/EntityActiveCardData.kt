/*
 * Carries an active card's name, tariff auto-payment flag and finish date, which is kept as
 * unparsed text and mapped from JSON by Gson.
 */
package ru.zentevia.common.model.profileEntity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EntityActiveCardData(
    @SerializedName("active_card_name")
    val activeCardName: String,
    @SerializedName("tariff_auto_payment_status")
    val autoPaymentEnabled: Boolean,
    @SerializedName("finish_date")
    val finishDate: String
) : Serializable
