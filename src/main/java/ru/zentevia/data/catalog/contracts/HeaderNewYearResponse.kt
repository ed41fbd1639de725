package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are non-null with no defaults, so a header needs both values.
 */
internal data class HeaderNewYearResponse(
    @AlternateKey("title") val title: String,
    @AlternateKey("image_url") val imageUrl: String
)
