/*
 * Gson model of one street suggestion: display text plus its LocDataResponse location details.
 */
package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName

internal data class AutoCompleteStreetDataResponse(
    @SerializedName("asString") val asString: String,
    @SerializedName("locData") val locData: LocDataResponse
)
