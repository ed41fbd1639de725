/*
 * Holds the payment variant list, which stays null when "variants" is absent.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class PaymentVariantsDataResponse(
    @SerializedName("variants")
    val variants: List<PaymentVariantResponse>? = null
)
