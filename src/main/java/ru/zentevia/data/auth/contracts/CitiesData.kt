/*
 * Gson-mapped payload that holds the list of cities read from the cities key.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CitiesData(
    @SerializedName(value = "cities")
    val cities: List<CityResponse>
) : Serializable
