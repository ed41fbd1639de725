package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * filterIds is the only nullable list here, so null must be handled separately from empty.
 */
data class RubricNewYearResponse(
    @AlternateKey("title")
    val title: String,
    @AlternateKey("image_url")
    val imageUrl: String,
    @AlternateKey("catsection_id")
    val sectionId: Long,
    @AlternateKey("filters")
    val filterIds: List<Long>?,
)
