/*
 * Gson envelope for the removal reply, holding the success payload under the data key.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class RemoveTemplateResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: RemoveTemplateData? = null
}
