/*
 * Gson reads the JSON "data" object into a SetDeliveryGeoData payload on a type extending
 * EntityDefaultData.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class SetDeliveryGeoResponse(
    @SerializedName("data") val data: SetDeliveryGeoData
) : EntityDefaultData()
