package ru.zentevia.data.autocompleter.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The street list has no default, unlike locations in GetLocationListResponse.
 */
internal data class AutoCompleteStreetResponse(
    @AlternateKey("data") val data: List<AutoCompleteStreetDataResponse>
): EntityDefaultData()
