package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Material entry. The JSON name and id keys map to materialName and materialId.
 */
data class GetMaterialResponse(
    @AlternateKey("name")
    val materialName: String,
    @AlternateKey("id")
    val materialId: Long
)
