/*
 * Gson model of one address point, holding codes, names, address, schedule, description, delivery,
 * city, region, country, GPS and an active flag.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists and any field missing from the
 * JSON keeps its default; isActive starts at 1. The JSON key "address" fills label, and the
 * schedule key is read as "shedule".
 */
data class AddressPointResponse(
    @SerializedName("point_code")
    val pointCode: String = "",
    @SerializedName("point_name")
    val pointName: String = "",
    @SerializedName("address")
    val label: String = "",
    @SerializedName("shedule")
    val shedule: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("delivery")
    val delivery: Long = 0L,
    @SerializedName("city_code")
    val cityCode: String = "",
    @SerializedName("city_name")
    val cityName: String = "",
    @SerializedName("settlement_name")

    val settlementName: String = "",
    @SerializedName("region_name")
    val regionName: String = "",
    @SerializedName("country_name")
    val countryName: String = "",
    @SerializedName("gps")
    val gps: String = "",
    @SerializedName("is_active")
    val isActive: Int = 1
)
