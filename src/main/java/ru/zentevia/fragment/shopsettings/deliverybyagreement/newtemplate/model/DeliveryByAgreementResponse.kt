/*
 * Wraps the template payload found under the response's data key, alongside the fields inherited
 * from EntityDefaultData.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class DeliveryByAgreementResponse : EntityDefaultData() {

    @SerializedName("data")
    var deliveryByAgreementData: DeliveryByAgreementData? = null
}
