/*
 * Gson model for a response whose "data" field holds the materials list, on top of
 * EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.filter

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class MaterialDataResponse(
    @SerializedName("data")
    val data: MaterialsListResponse
) : EntityDefaultData()
