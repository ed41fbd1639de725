/*
 * Response wrapper for the variants request. Its data stays null unless the JSON has a data field.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class PaymentVariantsResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: PaymentVariantsData? = null
}
