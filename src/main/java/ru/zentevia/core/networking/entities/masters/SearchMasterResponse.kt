/*
 * Response wrapper whose "data" field holds the master search results as GetMastersResponse.
 */
package ru.zentevia.core.networking.entities.masters

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class SearchMasterResponse(
    @SerializedName("data")
    val data: GetMastersResponse
) : EntityDefaultData()
