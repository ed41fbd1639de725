package ru.zentevia.common.model.profileEntity

import java.io.Serializable
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * All three fields are required and finishDate stays an unparsed string.
 */
data class EntityActiveCardData(
    @AlternateKey("active_card_name")
    val activeCardName: String,
    @AlternateKey("tariff_auto_payment_status")
    val autoPaymentEnabled: Boolean,
    @AlternateKey("finish_date")
    val finishDate: String
) : Serializable
