/*
 * Holds a category's icon string and its id, read into type.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

internal data class CategoryResponse(
    @SerializedName("icon") val icon: String = "",
    @SerializedName("id") val type: String = ""
)
