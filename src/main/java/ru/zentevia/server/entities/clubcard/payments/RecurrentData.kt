/*
 * Result of creating a recurrent payment: an optional error, a redirect link and an invoice id
 * that default to empty strings, and a check flag that defaults to true.
 */
package ru.zentevia.server.entities.clubcard.payments

import ru.zentevia.core.networking.entities.clubcard.payments.RecurrentError

import com.google.gson.annotations.SerializedName

class RecurrentData {

    // данные об ошибке
    @SerializedName("error")
    var error: RecurrentError? = null

    // ссылка для перехода
    @SerializedName("redirectUrl")
    var redirectUrl = ""

    @SerializedName("checkRecurrentPaymentRBK")
    var checkRecurrentPaymentRBK = true

    @SerializedName("invoiceId")
    var invoiceId = ""

}
