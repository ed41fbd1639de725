/*
 * Top-level street autocomplete response holding the "data" array of street items, on the
 * EntityDefaultData base.
 */
package ru.zentevia.data.autocompleter.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

internal data class AutoCompleteStreetResponse(
    @SerializedName("data") val data: List<AutoCompleteStreetDataResponse>
): EntityDefaultData()
