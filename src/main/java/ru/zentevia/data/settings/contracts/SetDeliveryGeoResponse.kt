package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The payload sits under data; the remaining fields come from EntityDefaultData.
 */
data class SetDeliveryGeoResponse(
    @AlternateKey("data") val data: SetDeliveryGeoData
) : EntityDefaultData()
