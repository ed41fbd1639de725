package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * The server URL sits one level down, under "data", then "server_url".
 */
data class GetFileServerUrlResponse(
    @xr2("data")
    val data: GetFileServerUrlDataResponse
) : EntityDefaultData()
