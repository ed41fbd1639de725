package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * current is an Int, not a Boolean; countryId is Long while CountriesResponse.checkedId is Int.
 */
data class CountryResponse(
    @field:AlternateKey("name")
    val name: String,
    @field:AlternateKey("id")
    val countryId: Long,
    @field:AlternateKey("current")
    val current: Int
)
