/*
 * Envelope whose "data" field is an object with a "result" flag, not a bare Boolean.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class BooleanDataResponse(
    @SerializedName("data")
    val data: BooleanResponse,
) : EntityDefaultData()
