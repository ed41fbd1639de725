/*
 * One city entry: its name, "city_id" read into id, and is_resident, which defaults to true.
 */
package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName

data class GetAutocompleteCityResponse(
    @SerializedName("name") val name: String,
    @SerializedName("city_id") val id: String,
    @SerializedName("is_resident") val isResident: Boolean = true,
)
