/*
 * Holds a country list answer: the countries, a separate main list, the id marked as checked, and
 * the total found count.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class GetCountriesDataResponse(
    @SerializedName("countries")
    val countries: List<CountryResponse>,
    @SerializedName("main_countries")
    val mainCountries: List<CountryResponse>,
    @SerializedName("checked_id")
    val checkedId: Int,
    @SerializedName("total_found")
    val totalFound: Int,
)
