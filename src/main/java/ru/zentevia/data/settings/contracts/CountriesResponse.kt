package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * countries is the only property here without an AlternateKey; checkedId and totalFound are plain
 * Ints.
 */
data class CountriesResponse(
    val countries: List<CountryResponse>,
    @field:AlternateKey("checked_id")
    val checkedId: Int,
    @field:AlternateKey("total_found")
    val totalFound: Int
)
