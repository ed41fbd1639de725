package ru.zentevia.data.purchaseProcessing.contracts

import unnamed.AlternateKey

/**
 * Coordinates are held as strings, so callers must parse them into numbers.
 */
data class GeometryResponse(
    @AlternateKey("type")
    val type: String,

    @AlternateKey("coordinates")
    val coordinates: List<String>
)
