/*
 * Envelope whose data key holds one LinkTypeDataResponse; it extends EntityDefaultData.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class LinkTypeResponse(
    @SerializedName("data")
    val data: LinkTypeDataResponse,
) : EntityDefaultData()
