/*
 * Wraps a delivery template response, reading the template from the "data" key; the field stays
 * null when that key is absent.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class DeliveryByAgreementResponse : EntityDefaultData() {
    @SerializedName("data")
    var deliveryByAgreementData: DeliveryByAgreementData? = null
}
