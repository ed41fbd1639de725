package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Wraps EntityPushSettingsValueDataResponse under "data". The payload is required and has no
 * default.
 */
data class EntityPushSettingsValueResponse(
    @AlternateKey("data")
    val data: EntityPushSettingsValueDataResponse
) : EntityDefaultData()
