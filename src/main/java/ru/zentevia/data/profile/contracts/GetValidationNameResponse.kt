/*
 * Exposes the JSON data object under the name validation, alongside the common EntityDefaultData
 * fields.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class GetValidationNameResponse(
    @SerializedName("data") val validation: GetValidationNameDataResponse
) : EntityDefaultData()
