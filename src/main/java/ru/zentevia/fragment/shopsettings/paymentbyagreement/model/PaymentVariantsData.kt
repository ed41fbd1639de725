/*
 * Gson wrapper for the "variants" array; variants stays null when that field is absent.
 */
package ru.zentevia.fragment.shopsettings.paymentbyagreement.model

import com.google.gson.annotations.SerializedName

class PaymentVariantsData{
    @SerializedName("variants")
    var variants: List<PaymentVariant>? = null
}
