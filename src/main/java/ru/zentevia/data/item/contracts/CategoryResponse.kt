package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * title is tagged with the caption key, and both fields are required.
 */
data class CategoryResponse(
    @AlternateKey("id")
    val id: Long,
    @AlternateKey("caption")
    val title: String
) {
}
