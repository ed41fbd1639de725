/*
 * Wraps an EmailEnvironmentDataResponse under the JSON key data, with no default, and extends
 * EntityDefaultData.
 */
package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class EmailEnvironmentResponse(
    @SerializedName("data") val data: EmailEnvironmentDataResponse
) : EntityDefaultData()
