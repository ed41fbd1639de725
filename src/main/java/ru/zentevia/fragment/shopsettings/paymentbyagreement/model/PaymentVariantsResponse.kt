/*
 * Fetch response: the EntityDefaultData fields plus a nullable data object carrying the variant
 * list.
 */
package ru.zentevia.fragment.shopsettings.paymentbyagreement.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class PaymentVariantsResponse : EntityDefaultData(){
    @SerializedName("data")
    var data: PaymentVariantsData? = null
}
