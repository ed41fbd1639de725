/*
 * Pairs a location id, kept as a string, with its label.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
)
