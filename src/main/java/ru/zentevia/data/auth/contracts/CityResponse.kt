/*
 * One city from the autocomplete reply, read by Gson from the city_id, name and is_resident keys.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CityResponse(
    @SerializedName(value = "city_id")
    val id: Long,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "is_resident")
    val isResident: Boolean = true
) : Serializable
