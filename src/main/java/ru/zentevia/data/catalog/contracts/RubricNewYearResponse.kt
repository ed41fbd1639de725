/*
 * Maps one rubric entry tied to a section id.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

/**
 * filterIds may be null, for example when "filters" is absent.
 */
data class RubricNewYearResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("catsection_id")
    val sectionId: Long,
    @SerializedName("filters")
    val filterIds: List<Long>?,
)
