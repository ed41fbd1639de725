/*
 * Gson model for a response whose "data" field is parsed as DimensionsInfo, on top of
 * EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.item

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class DimensionsItemData(
    @SerializedName("data")
    val data: DimensionsInfo
) : EntityDefaultData()
