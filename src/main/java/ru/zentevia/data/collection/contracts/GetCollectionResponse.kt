package ru.zentevia.data.collection.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * collectionData is non-null and has no default, unlike its fields.
 */
data class GetCollectionResponse(
    @xr2("data") val collectionData: GetCollectionDataResponse
) : EntityDefaultData()
