package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Wraps the update result under "data". The payload is non-null and has no default.
 */
data class EntityPushSettingsValueUpdateResponse(
    @AlternateKey("data")
    val data: EntityPushSettingsValueUpdateDataResponse
) : EntityDefaultData()
