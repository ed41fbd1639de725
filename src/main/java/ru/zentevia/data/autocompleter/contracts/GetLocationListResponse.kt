/*
 * Location list response: the JSON "data" array is read into locations, which defaults to an empty
 * list.
 */
package ru.zentevia.data.autocompleter.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetLocationListResponse(
    @SerializedName("data") val locations: List<GetLocationResponse> = emptyList(),
) : EntityDefaultData()
