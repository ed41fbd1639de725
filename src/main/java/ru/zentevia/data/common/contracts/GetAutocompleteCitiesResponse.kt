/*
 * Gson model of the city autocomplete reply, which AutocompleteCitiesMapper turns into a
 * CitiesResult.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class GetAutocompleteCitiesResponse(
    @SerializedName("data") val data: CitiesData,
) : EntityDefaultData()
