/*
 * Holds a header's title and image URL, read from title and image_url.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

internal data class HeaderNewYearResponse(
    @SerializedName("title") val title: String,
    @SerializedName("image_url") val imageUrl: String
)
