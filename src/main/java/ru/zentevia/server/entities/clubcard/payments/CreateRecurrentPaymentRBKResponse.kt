/*
 * Response whose data key holds the recurrent payment creation result, or null when absent.
 */
package ru.zentevia.server.entities.clubcard.payments

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class CreateRecurrentPaymentRBKResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: RecurrentData? = null
}
