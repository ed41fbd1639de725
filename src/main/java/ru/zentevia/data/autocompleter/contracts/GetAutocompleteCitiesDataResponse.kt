package ru.zentevia.data.autocompleter.contracts

import unnamed.AlternateKey

/**
 * Public, unlike the street and item contracts, which are internal to the module.
 */
data class GetAutocompleteCitiesDataResponse(
    @AlternateKey("cities") val cities: List<GetAutocompleteCityResponse>,
)
