package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The payload under "data" is a single non-nullable object.
 */
data class LinkTypeResponse(
    @AlternateKey("data")
    val data: LinkTypeDataResponse,
) : EntityDefaultData()
