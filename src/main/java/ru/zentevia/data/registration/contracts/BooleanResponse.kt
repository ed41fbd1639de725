/*
 * Nests a BooleanDataResponse under data, so the flag sits at data.result in JSON.
 */
package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class BooleanResponse(
    @SerializedName("data") val data: BooleanDataResponse
) : EntityDefaultData()
