package ru.zentevia.data.autocompleter.contracts

import unnamed.AlternateKey

/**
 * Holds the material list read from the materials key.
 */
data class GetMaterialsDataResponse(
    @AlternateKey("materials")
    val materials: List<GetMaterialResponse>
)
