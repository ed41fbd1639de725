package ru.zentevia.data.autocompleter.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Cities are nested one level down, inside the data wrapper object.
 */
data class GetAutocompleteCitiesResponse(
    @AlternateKey("data") val data: GetAutocompleteCitiesDataResponse
) : EntityDefaultData()
