/*
 * Reply from socialAttach and socialUnlink whose data object holds a single boolean result, read
 * from JSON key data.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class BooleanDataResponse(
    @SerializedName("data")
    val data: BooleanResultResponse
) : EntityDefaultData()
