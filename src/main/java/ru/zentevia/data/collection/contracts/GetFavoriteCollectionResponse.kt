package ru.zentevia.data.collection.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * data is non-null with no default, but may still be empty.
 */
data class GetFavoriteCollectionResponse(
    @xr2("data") val data: List<GetFavoriteCollectionDataResponse>
) : EntityDefaultData()
