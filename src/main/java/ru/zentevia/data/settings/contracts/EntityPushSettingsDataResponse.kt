/*
 * Wraps the optional push settings found under the JSON key "data"; it is null by default, so
 * callers must check it.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class EntityPushSettingsDataResponse(
    @SerializedName("data")
    val entityPushSettings: EntityPushSettingsResponse? = null,
) : EntityDefaultData()
