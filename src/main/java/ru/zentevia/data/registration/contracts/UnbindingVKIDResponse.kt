/*
 * Gson reads the unbinding reply's data object into UnbindingVKIDDataResponse, and
 * EntityDefaultData supplies the rest.
 */
package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class UnbindingVKIDResponse(
    @SerializedName("data")
    val data: UnbindingVKIDDataResponse
) : EntityDefaultData()
