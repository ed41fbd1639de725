package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * The data list is declared non-null, unlike the nullable items in TemplateResponse.
 */
data class SDUIScreenResponse(
    @xr2("data") val data: List<SDUIScreenDataResponse>,
) : EntityDefaultData()
