/*
 * City entry read from city_id, name and is_resident. The resident flag defaults to true in Kotlin
 * constructor calls that omit it.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CityResponse(
    @SerializedName("city_id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_resident")
    val isResident: Boolean = true,
): Serializable
