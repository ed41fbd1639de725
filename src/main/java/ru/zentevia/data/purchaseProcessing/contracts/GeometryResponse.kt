package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Coordinates are held as strings, so callers must parse them into numbers.
 */
data class GeometryResponse(
    @AlternateKey("type")
    val type: String,

    @AlternateKey("coordinates")
    val coordinates: List<String>
)
