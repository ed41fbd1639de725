/*
 * Payload of CreateRecurrentPaymentRBKResponse; error stays null when absent, the strings default
 * to empty and checkRecurrentPaymentRBK defaults to true.
 */
package ru.zentevia.core.networking.entities.clubcard.payments

import com.google.gson.annotations.SerializedName

class RecurrentData {

    @SerializedName("error")
    var error: RecurrentError? = null

    @SerializedName("redirectUrl")
    var redirectUrl = ""

    @SerializedName("checkRecurrentPaymentRBK")
    var checkRecurrentPaymentRBK = true

    @SerializedName("invoiceId")
    var invoiceId = ""
}
