/*
 * Top-level city autocomplete response whose "data" object wraps the cities list, on the
 * EntityDefaultData base.
 */
package ru.zentevia.data.autocompleter.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetAutocompleteCitiesResponse(
    @SerializedName("data") val data: GetAutocompleteCitiesDataResponse
) : EntityDefaultData()
