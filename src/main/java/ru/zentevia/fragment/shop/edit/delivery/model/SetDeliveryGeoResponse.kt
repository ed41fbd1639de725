/*
 * Gson response envelope whose "data" field maps to SetDeliveryGeoData from the settings contracts
 * package; null when the field is absent.
 */
package ru.zentevia.fragment.shop.edit.delivery.model

import ru.zentevia.data.settings.contracts.SetDeliveryGeoData

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class SetDeliveryGeoResponse : EntityDefaultData() {
    @SerializedName("data")
    var data : SetDeliveryGeoData? = null
}
