/*
 * Gson reads the JSON data field into entityPushSettings, which stays null when that field is
 * absent, so callers must check it.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EntityPushSettingsDataResponse(
    @SerializedName("data")
    val entityPushSettings: EntityPushSettingsResponse? = null
) : EntityDefaultData()
