/*
 * Holds the parsed variants list, which stays null when the field is absent.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model

import com.google.gson.annotations.SerializedName

class PaymentVariantsData {

    @SerializedName("variants")
    var variants: List<PaymentVariant>? = null
}
