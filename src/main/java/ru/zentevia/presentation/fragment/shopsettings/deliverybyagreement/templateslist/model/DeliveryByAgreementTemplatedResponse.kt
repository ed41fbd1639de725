/*
 * Gson response that adds an optional template list payload under the data key to the shared
 * entity fields.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class DeliveryByAgreementTemplatedResponse : EntityDefaultData(){
    @SerializedName("data")
    var data: DeliveryByAgreementTemplatesData? = null
}
