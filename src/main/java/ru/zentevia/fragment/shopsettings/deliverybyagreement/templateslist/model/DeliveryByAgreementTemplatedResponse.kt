/*
 * Gson envelope for the template-list reply; the model treats a null data as an empty list.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class DeliveryByAgreementTemplatedResponse: EntityDefaultData() {
    @SerializedName("data")
    var data: DeliveryByAgreementTemplatesData? = null
}
