/*
 * Response whose data key holds the recurrent payment check result, or null when the JSON has no
 * data.
 */
package ru.zentevia.server.entities.clubcard.payments

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class CheckRecurrentPaymentRBKResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: CheckRecurrentPaymentRBKData? = null
}
