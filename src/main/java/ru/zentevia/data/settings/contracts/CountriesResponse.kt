package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

/**
 * countries is the only property here without a SerializedName; checkedId and totalFound are plain
 * Ints.
 */
data class CountriesResponse(
    val countries: List<CountryResponse>,
    @field:SerializedName("checked_id")
    val checkedId: Int,
    @field:SerializedName("total_found")
    val totalFound: Int
)
