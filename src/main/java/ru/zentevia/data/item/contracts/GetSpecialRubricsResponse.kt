package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * Unlike the lists inside it, data is non-null and has no default.
 */
data class GetSpecialRubricsResponse(
    @xr2("data")
    val data: GetSpecialRubricsDataResponse
): EntityDefaultData()
