/*
 * Gson response for template removal that adds an optional success payload under data to the
 * shared entity fields.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class RemoveTemplateResponse : EntityDefaultData(){

    @SerializedName("data")
    var data: RemoveTemplateData? = null
}
