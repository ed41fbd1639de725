/*
 * Gson response envelope for template creation; data stays null when the "data" field is absent.
 */
package ru.zentevia.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class CreateTemplateResponse : EntityDefaultData() {
    @SerializedName("data")
    var data : CreateTemplateData? = null
}
