/*
 * Gson model of one material, mapping JSON "name" and "id" to Kotlin properties.
 */
package ru.zentevia.core.networking.entities.filter

import com.google.gson.annotations.SerializedName

data class MaterialItemResponse(
    @SerializedName("name")
    val materialName: String,
    @SerializedName("id")
    val materialId: Long
)
