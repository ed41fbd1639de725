/*
 * Adds the return-payment payload, parsed from the "data" key, to the shared response fields.
 */
package ru.zentevia.server.entities.deals.sales

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class ReturnPaymentResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: ReturnPaymentData? = null
}
