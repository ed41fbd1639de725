package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default: empty strings, delivery 0 and isActive 1. The "address" key is read
 * into label, and the key "shedule" is matched exactly as spelled.
 */
data class AddressPointResponse(
    @AlternateKey("point_code")
    val pointCode: String = "",
    @AlternateKey("point_name")
    val pointName: String = "",
    @AlternateKey("address")
    val label: String = "",
    @AlternateKey("shedule")
    val shedule: String = "",
    @AlternateKey("description")
    val description: String = "",
    @AlternateKey("delivery")
    val delivery: Long = 0L,
    @AlternateKey("city_code")
    val cityCode: String = "",
    @AlternateKey("city_name")
    val cityName: String = "",
    @AlternateKey("settlement_name")

    val settlementName: String = "",
    @AlternateKey("region_name")
    val regionName: String = "",
    @AlternateKey("country_name")
    val countryName: String = "",
    @AlternateKey("gps")
    val gps: String = "",
    @AlternateKey("is_active")
    val isActive: Int = 1
)
