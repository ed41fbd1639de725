/*
 * Serializable wrapper for the city list under the "cities" key.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CitiesData(
    @SerializedName("cities")
    val cities: List<CityResponse>,
): Serializable
