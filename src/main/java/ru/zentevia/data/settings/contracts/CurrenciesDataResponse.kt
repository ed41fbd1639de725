package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * rate is a Float, so values carry float precision; current is an Int like
 * CountryResponse.current.
 */
data class CurrenciesDataResponse(
    @field:AlternateKey("name")
    val name: String,
    @field:AlternateKey("id")
    val id: Int,
    @field:AlternateKey("rate")
    val rate: Float,
    @field:AlternateKey("current")
    val current: Int
)
