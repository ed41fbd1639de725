/*
 * Holds the "success" flag, which stays true unless the JSON sets it.
 */
package ru.zentevia.core.networking.entities.clubcard.payments

import com.google.gson.annotations.SerializedName

class CheckRecurrentPaymentRBKData {

    @SerializedName("success")
    var success = true
}
