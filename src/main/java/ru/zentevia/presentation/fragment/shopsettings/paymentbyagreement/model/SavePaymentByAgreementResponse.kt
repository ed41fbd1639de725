/*
 * Response wrapper for the save request. It adds an optional data block to the inherited fields.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class SavePaymentByAgreementResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: SavePaymentByAgreementData? = null
}
