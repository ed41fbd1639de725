/*
 * Envelope that nests GetPersonalDataResponse under the JSON "data" key and extends
 * EntityDefaultData.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class GetPersonalResponse(
    @SerializedName("data")
    val data: GetPersonalDataResponse
) : EntityDefaultData()
