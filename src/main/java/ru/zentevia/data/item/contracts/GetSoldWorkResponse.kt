package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * Holds the sold-work payload under the data key, which is non-null.
 */
data class GetSoldWorkResponse(
    @xr2("data")
    val data: GetSoldWorkDataResponse
) : EntityDefaultData()
