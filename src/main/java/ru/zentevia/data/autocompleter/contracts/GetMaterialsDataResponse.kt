package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Holds the material list read from the materials key.
 */
data class GetMaterialsDataResponse(
    @AlternateKey("materials")
    val materials: List<GetMaterialResponse>
)
