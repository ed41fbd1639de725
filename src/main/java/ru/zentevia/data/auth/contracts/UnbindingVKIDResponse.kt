/*
 * Puts the unbinding body under the "data" key, next to the fields inherited from
 * EntityDefaultData.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class UnbindingVKIDResponse(
    @SerializedName("data")
    val data: UnbindingVKIDDataResponse
) : EntityDefaultData()
