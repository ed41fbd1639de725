/*
 * Gson wrapper that adds a nullable template-creation payload under "data" to the shared response
 * fields.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class CreateTemplateResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: CreateTemplateData? = null
}
