/*
 * Holds one material's name and id, read from the JSON keys name and id.
 */
package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName

data class GetMaterialResponse(
    @SerializedName("name")
    val materialName: String,
    @SerializedName("id")
    val materialId: Long
)
