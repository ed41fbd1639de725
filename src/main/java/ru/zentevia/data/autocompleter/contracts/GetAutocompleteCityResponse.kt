package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * When constructed without isResident, a city counts as resident by default.
 */
data class GetAutocompleteCityResponse(
    @AlternateKey("name") val name: String,
    @AlternateKey("city_id") val id: String,
    @AlternateKey("is_resident") val isResident: Boolean = true,
)
