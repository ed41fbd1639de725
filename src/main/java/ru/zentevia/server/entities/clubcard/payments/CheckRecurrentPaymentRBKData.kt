/*
 * Result of a recurrent payment check; success reads true when the key is absent.
 */
package ru.zentevia.server.entities.clubcard.payments

import com.google.gson.annotations.SerializedName

class CheckRecurrentPaymentRBKData {

    @SerializedName("success")
    var success = true
}
