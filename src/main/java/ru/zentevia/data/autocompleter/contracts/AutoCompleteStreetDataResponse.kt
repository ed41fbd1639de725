package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are non-null with no defaults, so each must be supplied.
 */
internal data class AutoCompleteStreetDataResponse(
    @AlternateKey("asString") val asString: String,
    @AlternateKey("locData") val locData: LocDataResponse
)
