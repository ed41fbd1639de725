/*
 * Holds a geometry's type and its coordinates, which are kept as strings rather than numbers.
 */
package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName

data class GeometryResponse(
    @SerializedName("type")
    val type: String,

    @SerializedName("coordinates")
    val coordinates: List<String>
)
