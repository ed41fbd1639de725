package ru.zentevia.common.sdUI.responseModel

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * Unlike the nested models' optional fields, data is declared non-null.
 */
data class SDUIDataResponse (
    @xr2("data")
    val data: CommonSDResponse,
): EntityDefaultData()
