/*
 * Gson wrapper that reads the "materials" JSON array into material items.
 */
package ru.zentevia.core.networking.entities.filter

import com.google.gson.annotations.SerializedName

data class MaterialsListResponse(
    @SerializedName("materials")
    val materials: List<MaterialItemResponse>
)
