/*
 * Payload of a city autocomplete reply: the "cities" array of city entries.
 */
package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName

data class GetAutocompleteCitiesDataResponse(
    @SerializedName("cities") val cities: List<GetAutocompleteCityResponse>,
)
