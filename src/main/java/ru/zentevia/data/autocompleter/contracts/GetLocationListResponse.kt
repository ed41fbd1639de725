package ru.zentevia.data.autocompleter.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * locations defaults to empty, so omitting it gives an empty list, never null.
 */
data class GetLocationListResponse(
    @AlternateKey("data") val locations: List<GetLocationResponse> = emptyList(),
) : EntityDefaultData()
