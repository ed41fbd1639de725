package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * All four properties are required; neither list has a default, so both must be supplied.
 */
data class GetCountriesDataResponse(
    @AlternateKey("countries")
    val countries: List<CountryResponse>,
    @AlternateKey("main_countries")
    val mainCountries: List<CountryResponse>,
    @AlternateKey("checked_id")
    val checkedId: Int,
    @AlternateKey("total_found")
    val totalFound: Int,
)
