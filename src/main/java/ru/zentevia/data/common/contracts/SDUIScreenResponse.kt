/*
 * Gson-mapped response wrapping a list of SDUIScreenDataResponse entries, with EntityDefaultData
 * as its parent.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class SDUIScreenResponse(
    @SerializedName("data") val data: List<SDUIScreenDataResponse>,
) : EntityDefaultData()
