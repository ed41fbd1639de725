package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The key "id" feeds the property type; both fields default to empty strings.
 */
internal data class CategoryResponse(
    @AlternateKey("icon") val icon: String = "",
    @AlternateKey("id") val type: String = ""
)
