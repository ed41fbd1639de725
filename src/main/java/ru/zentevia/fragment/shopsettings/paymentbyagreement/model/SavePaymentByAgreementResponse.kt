/*
 * Response for saving payment variants: the shared EntityDefaultData fields plus a nullable
 * SavePaymentByAgreementData payload taken from the "data" field.
 */
package ru.zentevia.fragment.shopsettings.paymentbyagreement.model

import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model.SavePaymentByAgreementData

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class SavePaymentByAgreementResponse : EntityDefaultData(){
    @SerializedName("data")
    var data: SavePaymentByAgreementData? = null
}
