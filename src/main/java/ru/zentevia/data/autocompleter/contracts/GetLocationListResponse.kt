package ru.zentevia.data.autocompleter.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.AlternateKey

/**
 * locations defaults to empty, so omitting it gives an empty list, never null.
 */
data class GetLocationListResponse(
    @AlternateKey("data") val locations: List<GetLocationResponse> = emptyList(),
) : EntityDefaultData()
