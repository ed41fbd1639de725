package ru.zentevia.data.fashionlooks.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * The data list has no default, so it must always be supplied.
 */
data class GetLookContentResponse(
    @field:xr2("data") val data: List<WorkInfoResponse>
): EntityDefaultData()
