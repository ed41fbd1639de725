/*
 * Wraps the materials array of a material lookup response.
 */
package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName

data class GetMaterialsDataResponse(
    @SerializedName("materials")
    val materials: List<GetMaterialResponse>
)
