package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * Reuses GetUserDataResponse for the payload under data, which holds only userId.
 */
data class GetUserDataByObjectIdResponse(
    @xr2("data")
    val data: GetUserDataResponse
) : EntityDefaultData()
