/*
 * Reply wrapper for a push settings update, pairing the result payload under data with the
 * EntityDefaultData fields.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EntityPushSettingsValueUpdateResponse(
    @SerializedName(value = "data")
    val data: EntityPushSettingsValueUpdateDataResponse
): EntityDefaultData()
