/*
 * Wraps the editable profile fields, read from the "data" key, in the EntityDefaultData base type.
 */
package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class GetProfileForEditResponse(
    @SerializedName("data")
    val profileProperties:GetProfileForEditDataResponse
): EntityDefaultData()
