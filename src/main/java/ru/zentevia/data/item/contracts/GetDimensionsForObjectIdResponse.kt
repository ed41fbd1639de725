package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * The single data field is required and has no default.
 */
data class GetDimensionsForObjectIdResponse(
    @xr2("data")
    val data: GetDimensionsForObjectIdDataResponse
): EntityDefaultData()
