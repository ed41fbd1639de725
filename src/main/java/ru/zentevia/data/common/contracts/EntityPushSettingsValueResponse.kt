/*
 * Reply wrapper for reading the push settings value: its payload sits under data, next to the
 * EntityDefaultData fields.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EntityPushSettingsValueResponse(
    @SerializedName(value = "data")
    val data: EntityPushSettingsValueDataResponse
): EntityDefaultData()
